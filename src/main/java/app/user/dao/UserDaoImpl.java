package app.user.dao;

import android.database.Cursor;

import al.d_2;

import app.account.Account;
import app.account.User;

import f4.n_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import nm.i_2;

import w3.a2_2;
import w3.e2_2;
import w3.j_2;
import w3.l2_2;
import w3.w_2;

/**
 * Keeps the signed-in account and the user profile in the `account` and `user` tables. Writes run
 * through j_2.c with a Callable. getUser, getUserById and getAccount run on the calling thread and
 * return at once. observeUsers and observeAccounts wrap a reusable query Callable in j_2.a. Every
 * reader builds its object from the first row only and yields null when no row matches.
 */
public final class UserDaoImpl implements UserDao {
    public final a2_2 __db;

    /**
     * Both insert adapters use INSERT OR REPLACE. SQLite therefore replaces a row that conflicts
     * with an existing key instead of rejecting the insert, so saving the same account or user
     * twice leaves one row.
     */
    public final w_2<Account> __insertionAdapterOfAccount;

    public final w_2<User> __insertionAdapterOfUser;

    /**
     * Each prepared-statement holder is created once per DAO and shared by every call of its
     * method. Each method takes a statement with b() and passes it back to h() itself.
     */
    public final l2_2 __preparedStmtOfClearTokens;

    public final l2_2 __preparedStmtOfDeleteUsers;

    public final l2_2 __preparedStmtOfUpdateInvalidToken;

    public final l2_2 __preparedStmtOfUpdateProfile;

    public UserDaoImpl(final a2_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccount = new w_2<Account>(__db) {
            @Override
            public String e() {
                // The column order fixes the placeholder positions: id is 1, token 2, refreshToken
                // 3, userId 4 and invalid_token 5. The indices bound in i() must follow this list.
                return "INSERT OR REPLACE INTO `account` (`id`,`token`,`refreshToken`,`userId`,`invalid_token`) VALUES (?,?,?,?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public void i(final n_2 statement, final Account entity) {
                // id and userId are primitives and are bound on every row. The two String fields
                // branch so that a null getter goes through w1 instead of R0.
                statement.f1(1, entity.getId());
                if (entity.getToken() == null) {
                    statement.w1(2);
                } else {
                    statement.R0(2, entity.getToken());
                }
                if (entity.getRefreshToken() == null) {
                    statement.w1(3);
                } else {
                    statement.R0(3, entity.getRefreshToken());
                }
                statement.f1(4, entity.getUserId());
                // true is stored as 1 and false as 0. getAccount and observeAccounts turn any
                // non-zero value back into true.
                final int _tmp = entity.isInvalidToken() ? 1 : 0;
                statement.f1(5, _tmp);
            }
        };
        this.__insertionAdapterOfUser = new w_2<User>(__db) {
            @Override
            public String e() {
                // There are 36 columns and 36 placeholders, and the n-th column here is bind index
                // n in i(), for example sex is 8 and passwordFlag is 36. Adding a column in the
                // middle means renumbering every later bind, the fixed cursor indices in
                // observeUsers and getUser, and the User constructor arguments.
                return "INSERT OR REPLACE INTO `user` (`id`,`account`,`email`,`mobile`,`avatar`,`nickname`,`wxAccount`,`sex`,`couponNum`,`balance`,`consumptionAmount`,`points`,`totalPoints`,`consumptionPoints`,`totalOrder`,`idCardNumber`,`idCardName`,`idCardFront`,`idCardBack`,`authStatus`,`pointsName`,`pendingReceiveBox`,`pointsIcon`,`boxPointsName`,`boxPointsIcon`,`boxPoints`,`orderUnpaidQuantity`,`orderUnshipQuantity`,`orderUnreceivedQuantity`,`orderUncommentedQuantity`,`boxUnpackedQuantity`,`collectionCount`,`priorityCount`,`distributionSwitch`,`superUserCode`,`passwordFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public void i(final n_2 statement, final User entity) {
                // getUserId() fills the `id` column, so getUserById(userId) finds the row stored
                // from that value.
                statement.f1(1, entity.getUserId());
                if (entity.getAccount() == null) {
                    statement.w1(2);
                } else {
                    statement.R0(2, entity.getAccount());
                }
                if (entity.getEmail() == null) {
                    statement.w1(3);
                } else {
                    statement.R0(3, entity.getEmail());
                }
                if (entity.getMobile() == null) {
                    statement.w1(4);
                } else {
                    statement.R0(4, entity.getMobile());
                }
                if (entity.getAvatar() == null) {
                    statement.w1(5);
                } else {
                    statement.R0(5, entity.getAvatar());
                }
                if (entity.getNickname() == null) {
                    statement.w1(6);
                } else {
                    statement.R0(6, entity.getNickname());
                }
                if (entity.getWxAccount() == null) {
                    statement.w1(7);
                } else {
                    statement.R0(7, entity.getWxAccount());
                }
                // The numeric fields have no null branch and are bound on every insert. Only the
                // String fields and distributionSwitch can be stored as NULL.
                statement.f1(8, entity.getSex());
                statement.f1(9, entity.getCouponNum());
                statement.B(10, entity.getBalance());
                statement.B(11, entity.getConsumptionAmount());
                statement.B(12, entity.getPoints());
                statement.B(13, entity.getTotalPoints());
                statement.B(14, entity.getConsumptionPoints());
                statement.f1(15, entity.getTotalOrder());
                if (entity.getIdCardNumber() == null) {
                    statement.w1(16);
                } else {
                    statement.R0(16, entity.getIdCardNumber());
                }
                if (entity.getIdCardName() == null) {
                    statement.w1(17);
                } else {
                    statement.R0(17, entity.getIdCardName());
                }
                if (entity.getIdCardFront() == null) {
                    statement.w1(18);
                } else {
                    statement.R0(18, entity.getIdCardFront());
                }
                if (entity.getIdCardBack() == null) {
                    statement.w1(19);
                } else {
                    statement.R0(19, entity.getIdCardBack());
                }
                statement.f1(20, entity.getAuthStatus());
                if (entity.getPointsName() == null) {
                    statement.w1(21);
                } else {
                    statement.R0(21, entity.getPointsName());
                }
                statement.f1(22, entity.getPendingReceiveBox());
                if (entity.getPointsIcon() == null) {
                    statement.w1(23);
                } else {
                    statement.R0(23, entity.getPointsIcon());
                }
                if (entity.getBoxPointsName() == null) {
                    statement.w1(24);
                } else {
                    statement.R0(24, entity.getBoxPointsName());
                }
                if (entity.getBoxPointsIcon() == null) {
                    statement.w1(25);
                } else {
                    statement.R0(25, entity.getBoxPointsIcon());
                }
                statement.B(26, entity.getBoxPoints());
                statement.f1(27, entity.getOrderUnpaidQuantity());
                statement.f1(28, entity.getOrderUnshipQuantity());
                statement.f1(29, entity.getOrderUnreceivedQuantity());
                statement.f1(30, entity.getOrderUncommentedQuantity());
                statement.f1(31, entity.getBoxUnpackedQuantity());
                statement.f1(32, entity.getCollectionCount());
                statement.f1(33, entity.getPriorityCount());
                // distributionSwitch keeps three states: null goes through w1, true becomes 1 and
                // false becomes 0. If null were folded into a primitive, it would be stored as 0
                // and read back as false, not null.
                final Integer _tmp = entity.getDistributionSwitch() == null ? null : (entity.getDistributionSwitch() ? 1 : 0);
                if (_tmp == null) {
                    statement.w1(34);
                } else {
                    statement.f1(34, _tmp);
                }
                if (entity.getSuperUserCode() == null) {
                    statement.w1(35);
                } else {
                    statement.R0(35, entity.getSuperUserCode());
                }
                statement.f1(36, entity.getPasswordFlag());
            }
        };
        this.__preparedStmtOfUpdateProfile = new l2_2(__db) {
            @Override
            public String e() {
                // There is no WHERE clause, so every row in `user` gets the same avatar and
                // nickname.
                return "UPDATE user SET avatar = ?, nickname = ?";
            }
        };
        this.__preparedStmtOfClearTokens = new l2_2(__db) {
            @Override
            public String e() {
                // SQLite reads NOT NUll as its postfix not-null test, because keywords are
                // case-insensitive. Only rows whose token is set are deleted; rows with a NULL
                // token stay. observeAccounts filters on the same condition, so after this runs
                // its query matches no row and emits null.
                return "DELETE FROM account WHERE token NOT NUll";
            }
        };
        this.__preparedStmtOfDeleteUsers = new l2_2(__db) {
            @Override
            public String e() {
                // Removes every row of `user`, so getUser and observeUsers return null afterwards.
                return "DELETE FROM user";
            }
        };
        this.__preparedStmtOfUpdateInvalidToken = new l2_2(__db) {
            @Override
            public String e() {
                // There is no WHERE clause, so the one flag value is written to every row of
                // `account`.
                return "UPDATE account SET invalid_token = ?";
            }
        };
    }

    @Override
    public Object insertAccount(final Account account, final d_2<? super rk.l2_2> $completion) {
        // The order matters. e() runs before the try. O() is the last step inside the try, after
        // the write, so it is skipped when the insert throws. k() sits in finally and runs on
        // every path. Moving O() ahead of the write or out of the try would break that split.
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                __db.e();
                try {
                    __insertionAdapterOfAccount.k(account);
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertUser(final User user, final d_2<? super rk.l2_2> $completion) {
        // This follows the same e(), write, O(), then k() order as insertAccount, with k() in
        // finally.
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                __db.e();
                try {
                    __insertionAdapterOfUser.k(user);
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteUsers(final d_2<? super rk.l2_2> $completion) {
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                // The statement is taken with b() before e(). It is passed to h() in finally,
                // after k(), so each b() meets exactly one h() even when x() throws.
                final n_2 _stmt = __preparedStmtOfDeleteUsers.b();
                __db.e();
                try {
                    _stmt.x();
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfDeleteUsers.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateProfile(final String avatar, final String nickname,
            final d_2<? super rk.l2_2> $completion) {
        // avatar and nickname go into every user row, because the UPDATE has no WHERE.
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                final n_2 _stmt = __preparedStmtOfUpdateProfile.b();
                // Arguments are bound before e(), so binding happens outside the try. A null
                // argument takes the w1 path, and the column is then stored as NULL for every row.
                int _argIndex = 1;
                if (avatar == null) {
                    _stmt.w1(_argIndex);
                } else {
                    _stmt.R0(_argIndex, avatar);
                }
                _argIndex = 2;
                if (nickname == null) {
                    _stmt.w1(_argIndex);
                } else {
                    _stmt.R0(_argIndex, nickname);
                }
                __db.e();
                try {
                    _stmt.x();
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfUpdateProfile.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearTokens(final d_2<? super rk.l2_2> $completion) {
        // This deletes only the account rows whose token is not NULL. Rows with a NULL token
        // survive, and getAccount can still return them.
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                final n_2 _stmt = __preparedStmtOfClearTokens.b();
                __db.e();
                try {
                    _stmt.x();
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfClearTokens.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateInvalidToken(final boolean invalidToken,
            final d_2<? super rk.l2_2> $completion) {
        return j_2.c(__db, true, new Callable<rk.l2_2>() {
            @Override
            public rk.l2_2 call() throws Exception {
                final n_2 _stmt = __preparedStmtOfUpdateInvalidToken.b();
                // This uses the same 1/0 encoding as insertAccount. The value is bound before e(),
                // outside the try.
                final int _tmp = invalidToken ? 1 : 0;
                _stmt.f1(1, _tmp);
                __db.e();
                try {
                    _stmt.x();
                    __db.O();
                    return rk.l2_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfUpdateInvalidToken.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public i_2<User> observeUsers() {
        // Every column is aliased in a fixed order. The cursor indices below are hard-coded as
        // 0..35 to match it. getUser repeats this exact SELECT, so the two must change together.
        final String _sql = "SELECT `user`.`id` AS `id`, `user`.`account` AS `account`, `user`.`email` AS `email`, `user`.`mobile` AS `mobile`, `user`.`avatar` AS `avatar`, `user`.`nickname` AS `nickname`, `user`.`wxAccount` AS `wxAccount`, `user`.`sex` AS `sex`, `user`.`couponNum` AS `couponNum`, `user`.`balance` AS `balance`, `user`.`consumptionAmount` AS `consumptionAmount`, `user`.`points` AS `points`, `user`.`totalPoints` AS `totalPoints`, `user`.`consumptionPoints` AS `consumptionPoints`, `user`.`totalOrder` AS `totalOrder`, `user`.`idCardNumber` AS `idCardNumber`, `user`.`idCardName` AS `idCardName`, `user`.`idCardFront` AS `idCardFront`, `user`.`idCardBack` AS `idCardBack`, `user`.`authStatus` AS `authStatus`, `user`.`pointsName` AS `pointsName`, `user`.`pendingReceiveBox` AS `pendingReceiveBox`, `user`.`pointsIcon` AS `pointsIcon`, `user`.`boxPointsName` AS `boxPointsName`, `user`.`boxPointsIcon` AS `boxPointsIcon`, `user`.`boxPoints` AS `boxPoints`, `user`.`orderUnpaidQuantity` AS `orderUnpaidQuantity`, `user`.`orderUnshipQuantity` AS `orderUnshipQuantity`, `user`.`orderUnreceivedQuantity` AS `orderUnreceivedQuantity`, `user`.`orderUncommentedQuantity` AS `orderUncommentedQuantity`, `user`.`boxUnpackedQuantity` AS `boxUnpackedQuantity`, `user`.`collectionCount` AS `collectionCount`, `user`.`priorityCount` AS `priorityCount`, `user`.`distributionSwitch` AS `distributionSwitch`, `user`.`superUserCode` AS `superUserCode`, `user`.`passwordFlag` AS `passwordFlag` FROM user";
        // The second argument matches the number of `?` in the SQL: 0 here and 1 in getUserById.
        final e2_2 _statement = e2_2.d(_sql, 0);
        // The statement is built once, outside the Callable, and every call() reuses it. That is
        // why it is released in finalize instead of after each query. Each call() opens its own
        // cursor and closes it in its own finally. The array names the one table this query reads.
        return j_2.a(__db, false, new String[]{"user"}, new Callable<User>() {
            @Override
            public User call() throws Exception {
                final Cursor _cursor = b4.b_2.f(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfAccount = 1;
                    final int _cursorIndexOfEmail = 2;
                    final int _cursorIndexOfMobile = 3;
                    final int _cursorIndexOfAvatar = 4;
                    final int _cursorIndexOfNickname = 5;
                    final int _cursorIndexOfWxAccount = 6;
                    final int _cursorIndexOfSex = 7;
                    final int _cursorIndexOfCouponNum = 8;
                    final int _cursorIndexOfBalance = 9;
                    final int _cursorIndexOfConsumptionAmount = 10;
                    final int _cursorIndexOfPoints = 11;
                    final int _cursorIndexOfTotalPoints = 12;
                    final int _cursorIndexOfConsumptionPoints = 13;
                    final int _cursorIndexOfTotalOrder = 14;
                    final int _cursorIndexOfIdCardNumber = 15;
                    final int _cursorIndexOfIdCardName = 16;
                    final int _cursorIndexOfIdCardFront = 17;
                    final int _cursorIndexOfIdCardBack = 18;
                    final int _cursorIndexOfAuthStatus = 19;
                    final int _cursorIndexOfPointsName = 20;
                    final int _cursorIndexOfPendingReceiveBox = 21;
                    final int _cursorIndexOfPointsIcon = 22;
                    final int _cursorIndexOfBoxPointsName = 23;
                    final int _cursorIndexOfBoxPointsIcon = 24;
                    final int _cursorIndexOfBoxPoints = 25;
                    final int _cursorIndexOfOrderUnpaidQuantity = 26;
                    final int _cursorIndexOfOrderUnshipQuantity = 27;
                    final int _cursorIndexOfOrderUnreceivedQuantity = 28;
                    final int _cursorIndexOfOrderUncommentedQuantity = 29;
                    final int _cursorIndexOfBoxUnpackedQuantity = 30;
                    final int _cursorIndexOfCollectionCount = 31;
                    final int _cursorIndexOfPriorityCount = 32;
                    final int _cursorIndexOfDistributionSwitch = 33;
                    final int _cursorIndexOfSuperUserCode = 34;
                    final int _cursorIndexOfPasswordFlag = 35;
                    final User _result;
                    // Only the first row is used. The query has no ORDER BY, so if `user` holds
                    // several rows, which one comes first is not fixed by this SQL. An empty table
                    // gives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAccount;
                        if (_cursor.isNull(_cursorIndexOfAccount)) {
                            _tmpAccount = null;
                        } else {
                            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final String _tmpWxAccount;
                        if (_cursor.isNull(_cursorIndexOfWxAccount)) {
                            _tmpWxAccount = null;
                        } else {
                            _tmpWxAccount = _cursor.getString(_cursorIndexOfWxAccount);
                        }
                        final int _tmpSex;
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        final long _tmpCouponNum;
                        _tmpCouponNum = _cursor.getLong(_cursorIndexOfCouponNum);
                        final double _tmpBalance;
                        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                        final float _tmpConsumptionAmount;
                        // consumptionAmount is read with getFloat, while the neighbouring amounts
                        // use getDouble. It therefore comes back with float precision only: for
                        // example, 1234567.89 is read as 1234567.9.
                        _tmpConsumptionAmount = _cursor.getFloat(_cursorIndexOfConsumptionAmount);
                        final double _tmpPoints;
                        _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                        final double _tmpTotalPoints;
                        _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
                        final double _tmpConsumptionPoints;
                        _tmpConsumptionPoints = _cursor.getDouble(_cursorIndexOfConsumptionPoints);
                        final long _tmpTotalOrder;
                        _tmpTotalOrder = _cursor.getLong(_cursorIndexOfTotalOrder);
                        final String _tmpIdCardNumber;
                        if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
                            _tmpIdCardNumber = null;
                        } else {
                            _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
                        }
                        final String _tmpIdCardName;
                        if (_cursor.isNull(_cursorIndexOfIdCardName)) {
                            _tmpIdCardName = null;
                        } else {
                            _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
                        }
                        final String _tmpIdCardFront;
                        if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
                            _tmpIdCardFront = null;
                        } else {
                            _tmpIdCardFront = _cursor.getString(_cursorIndexOfIdCardFront);
                        }
                        final String _tmpIdCardBack;
                        if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
                            _tmpIdCardBack = null;
                        } else {
                            _tmpIdCardBack = _cursor.getString(_cursorIndexOfIdCardBack);
                        }
                        final int _tmpAuthStatus;
                        _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
                        final String _tmpPointsName;
                        if (_cursor.isNull(_cursorIndexOfPointsName)) {
                            _tmpPointsName = null;
                        } else {
                            _tmpPointsName = _cursor.getString(_cursorIndexOfPointsName);
                        }
                        final long _tmpPendingReceiveBox;
                        _tmpPendingReceiveBox = _cursor.getLong(_cursorIndexOfPendingReceiveBox);
                        final String _tmpPointsIcon;
                        if (_cursor.isNull(_cursorIndexOfPointsIcon)) {
                            _tmpPointsIcon = null;
                        } else {
                            _tmpPointsIcon = _cursor.getString(_cursorIndexOfPointsIcon);
                        }
                        final String _tmpBoxPointsName;
                        if (_cursor.isNull(_cursorIndexOfBoxPointsName)) {
                            _tmpBoxPointsName = null;
                        } else {
                            _tmpBoxPointsName = _cursor.getString(_cursorIndexOfBoxPointsName);
                        }
                        final String _tmpBoxPointsIcon;
                        if (_cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
                            _tmpBoxPointsIcon = null;
                        } else {
                            _tmpBoxPointsIcon = _cursor.getString(_cursorIndexOfBoxPointsIcon);
                        }
                        final double _tmpBoxPoints;
                        _tmpBoxPoints = _cursor.getDouble(_cursorIndexOfBoxPoints);
                        final int _tmpOrderUnpaidQuantity;
                        _tmpOrderUnpaidQuantity = _cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
                        final int _tmpOrderUnshipQuantity;
                        _tmpOrderUnshipQuantity = _cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
                        final int _tmpOrderUnreceivedQuantity;
                        _tmpOrderUnreceivedQuantity = _cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
                        final int _tmpOrderUncommentedQuantity;
                        _tmpOrderUncommentedQuantity = _cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
                        final int _tmpBoxUnpackedQuantity;
                        _tmpBoxUnpackedQuantity = _cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
                        final int _tmpCollectionCount;
                        _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
                        final int _tmpPriorityCount;
                        _tmpPriorityCount = _cursor.getInt(_cursorIndexOfPriorityCount);
                        final Boolean _tmpDistributionSwitch;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfDistributionSwitch)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfDistributionSwitch);
                        }
                        // Any non-zero value reads as true, so 2 also gives true. A NULL column
                        // stays null instead of becoming false.
                        _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                        final String _tmpSuperUserCode;
                        if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                            _tmpSuperUserCode = null;
                        } else {
                            _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                        }
                        final int _tmpPasswordFlag;
                        _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                        // The argument order follows the User constructor. This is also the SELECT
                        // column order, so a change to one must be mirrored in the other.
                        _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column read throws. The
                    // shared statement is left open for the next call().
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.z();
            }
        });
    }

    @Override
    public User getUser() {
        final String _sql = "SELECT `user`.`id` AS `id`, `user`.`account` AS `account`, `user`.`email` AS `email`, `user`.`mobile` AS `mobile`, `user`.`avatar` AS `avatar`, `user`.`nickname` AS `nickname`, `user`.`wxAccount` AS `wxAccount`, `user`.`sex` AS `sex`, `user`.`couponNum` AS `couponNum`, `user`.`balance` AS `balance`, `user`.`consumptionAmount` AS `consumptionAmount`, `user`.`points` AS `points`, `user`.`totalPoints` AS `totalPoints`, `user`.`consumptionPoints` AS `consumptionPoints`, `user`.`totalOrder` AS `totalOrder`, `user`.`idCardNumber` AS `idCardNumber`, `user`.`idCardName` AS `idCardName`, `user`.`idCardFront` AS `idCardFront`, `user`.`idCardBack` AS `idCardBack`, `user`.`authStatus` AS `authStatus`, `user`.`pointsName` AS `pointsName`, `user`.`pendingReceiveBox` AS `pendingReceiveBox`, `user`.`pointsIcon` AS `pointsIcon`, `user`.`boxPointsName` AS `boxPointsName`, `user`.`boxPointsIcon` AS `boxPointsIcon`, `user`.`boxPoints` AS `boxPoints`, `user`.`orderUnpaidQuantity` AS `orderUnpaidQuantity`, `user`.`orderUnshipQuantity` AS `orderUnshipQuantity`, `user`.`orderUnreceivedQuantity` AS `orderUnreceivedQuantity`, `user`.`orderUncommentedQuantity` AS `orderUncommentedQuantity`, `user`.`boxUnpackedQuantity` AS `boxUnpackedQuantity`, `user`.`collectionCount` AS `collectionCount`, `user`.`priorityCount` AS `priorityCount`, `user`.`distributionSwitch` AS `distributionSwitch`, `user`.`superUserCode` AS `superUserCode`, `user`.`passwordFlag` AS `passwordFlag` FROM user";
        final e2_2 _statement = e2_2.d(_sql, 0);
        // d() is called before the cursor is opened, as in getUserById and getAccount.
        __db.d();
        final Cursor _cursor = b4.b_2.f(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfAccount = 1;
            final int _cursorIndexOfEmail = 2;
            final int _cursorIndexOfMobile = 3;
            final int _cursorIndexOfAvatar = 4;
            final int _cursorIndexOfNickname = 5;
            final int _cursorIndexOfWxAccount = 6;
            final int _cursorIndexOfSex = 7;
            final int _cursorIndexOfCouponNum = 8;
            final int _cursorIndexOfBalance = 9;
            final int _cursorIndexOfConsumptionAmount = 10;
            final int _cursorIndexOfPoints = 11;
            final int _cursorIndexOfTotalPoints = 12;
            final int _cursorIndexOfConsumptionPoints = 13;
            final int _cursorIndexOfTotalOrder = 14;
            final int _cursorIndexOfIdCardNumber = 15;
            final int _cursorIndexOfIdCardName = 16;
            final int _cursorIndexOfIdCardFront = 17;
            final int _cursorIndexOfIdCardBack = 18;
            final int _cursorIndexOfAuthStatus = 19;
            final int _cursorIndexOfPointsName = 20;
            final int _cursorIndexOfPendingReceiveBox = 21;
            final int _cursorIndexOfPointsIcon = 22;
            final int _cursorIndexOfBoxPointsName = 23;
            final int _cursorIndexOfBoxPointsIcon = 24;
            final int _cursorIndexOfBoxPoints = 25;
            final int _cursorIndexOfOrderUnpaidQuantity = 26;
            final int _cursorIndexOfOrderUnshipQuantity = 27;
            final int _cursorIndexOfOrderUnreceivedQuantity = 28;
            final int _cursorIndexOfOrderUncommentedQuantity = 29;
            final int _cursorIndexOfBoxUnpackedQuantity = 30;
            final int _cursorIndexOfCollectionCount = 31;
            final int _cursorIndexOfPriorityCount = 32;
            final int _cursorIndexOfDistributionSwitch = 33;
            final int _cursorIndexOfSuperUserCode = 34;
            final int _cursorIndexOfPasswordFlag = 35;
            final User _result;
            // This takes the first row only, with no ORDER BY, and returns null when `user` is
            // empty.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final String _tmpWxAccount;
                if (_cursor.isNull(_cursorIndexOfWxAccount)) {
                    _tmpWxAccount = null;
                } else {
                    _tmpWxAccount = _cursor.getString(_cursorIndexOfWxAccount);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final long _tmpCouponNum;
                _tmpCouponNum = _cursor.getLong(_cursorIndexOfCouponNum);
                final double _tmpBalance;
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                final float _tmpConsumptionAmount;
                // This is read as float, as in observeUsers, so only float precision survives, for
                // example 1234567.89 becomes 1234567.9.
                _tmpConsumptionAmount = _cursor.getFloat(_cursorIndexOfConsumptionAmount);
                final double _tmpPoints;
                _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                final double _tmpTotalPoints;
                _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
                final double _tmpConsumptionPoints;
                _tmpConsumptionPoints = _cursor.getDouble(_cursorIndexOfConsumptionPoints);
                final long _tmpTotalOrder;
                _tmpTotalOrder = _cursor.getLong(_cursorIndexOfTotalOrder);
                final String _tmpIdCardNumber;
                if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
                    _tmpIdCardNumber = null;
                } else {
                    _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
                }
                final String _tmpIdCardName;
                if (_cursor.isNull(_cursorIndexOfIdCardName)) {
                    _tmpIdCardName = null;
                } else {
                    _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
                }
                final String _tmpIdCardFront;
                if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
                    _tmpIdCardFront = null;
                } else {
                    _tmpIdCardFront = _cursor.getString(_cursorIndexOfIdCardFront);
                }
                final String _tmpIdCardBack;
                if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
                    _tmpIdCardBack = null;
                } else {
                    _tmpIdCardBack = _cursor.getString(_cursorIndexOfIdCardBack);
                }
                final int _tmpAuthStatus;
                _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
                final String _tmpPointsName;
                if (_cursor.isNull(_cursorIndexOfPointsName)) {
                    _tmpPointsName = null;
                } else {
                    _tmpPointsName = _cursor.getString(_cursorIndexOfPointsName);
                }
                final long _tmpPendingReceiveBox;
                _tmpPendingReceiveBox = _cursor.getLong(_cursorIndexOfPendingReceiveBox);
                final String _tmpPointsIcon;
                if (_cursor.isNull(_cursorIndexOfPointsIcon)) {
                    _tmpPointsIcon = null;
                } else {
                    _tmpPointsIcon = _cursor.getString(_cursorIndexOfPointsIcon);
                }
                final String _tmpBoxPointsName;
                if (_cursor.isNull(_cursorIndexOfBoxPointsName)) {
                    _tmpBoxPointsName = null;
                } else {
                    _tmpBoxPointsName = _cursor.getString(_cursorIndexOfBoxPointsName);
                }
                final String _tmpBoxPointsIcon;
                if (_cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
                    _tmpBoxPointsIcon = null;
                } else {
                    _tmpBoxPointsIcon = _cursor.getString(_cursorIndexOfBoxPointsIcon);
                }
                final double _tmpBoxPoints;
                _tmpBoxPoints = _cursor.getDouble(_cursorIndexOfBoxPoints);
                final int _tmpOrderUnpaidQuantity;
                _tmpOrderUnpaidQuantity = _cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
                final int _tmpOrderUnshipQuantity;
                _tmpOrderUnshipQuantity = _cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
                final int _tmpOrderUnreceivedQuantity;
                _tmpOrderUnreceivedQuantity = _cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
                final int _tmpOrderUncommentedQuantity;
                _tmpOrderUncommentedQuantity = _cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
                final int _tmpBoxUnpackedQuantity;
                _tmpBoxUnpackedQuantity = _cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
                final int _tmpCollectionCount;
                _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
                final int _tmpPriorityCount;
                _tmpPriorityCount = _cursor.getInt(_cursorIndexOfPriorityCount);
                final Boolean _tmpDistributionSwitch;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDistributionSwitch)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDistributionSwitch);
                }
                // Non-zero reads as true, and NULL stays null.
                _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                final String _tmpSuperUserCode;
                if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                    _tmpSuperUserCode = null;
                } else {
                    _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                }
                final int _tmpPasswordFlag;
                _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both calls sit in finally, so they run even when a read throws. This statement is
            // made per call, so it is released here and not in a finalize.
            _cursor.close();
            _statement.z();
        }
    }

    @Override
    public User getUserById(final long userId) {
        // SELECT * leaves the column order to the table definition. The indices below are
        // therefore looked up by column name instead of being fixed like those in getUser.
        final String _sql = "SELECT * FROM user WHERE id = ?";
        final e2_2 _statement = e2_2.d(_sql, 1);
        int _argIndex = 1;
        // userId goes to the only placeholder, at position 1. No row with that id gives a null
        // result.
        _statement.f1(_argIndex, userId);
        __db.d();
        final Cursor _cursor = b4.b_2.f(__db, _statement, false, null);
        try {
            // Each index comes from the column name, so the reads below do not depend on the order
            // the table lists its columns.
            final int _cursorIndexOfId = b4.a_2.e(_cursor, "id");
            final int _cursorIndexOfAccount = b4.a_2.e(_cursor, "account");
            final int _cursorIndexOfEmail = b4.a_2.e(_cursor, "email");
            final int _cursorIndexOfMobile = b4.a_2.e(_cursor, "mobile");
            final int _cursorIndexOfAvatar = b4.a_2.e(_cursor, "avatar");
            final int _cursorIndexOfNickname = b4.a_2.e(_cursor, "nickname");
            final int _cursorIndexOfWxAccount = b4.a_2.e(_cursor, "wxAccount");
            final int _cursorIndexOfSex = b4.a_2.e(_cursor, "sex");
            final int _cursorIndexOfCouponNum = b4.a_2.e(_cursor, "couponNum");
            final int _cursorIndexOfBalance = b4.a_2.e(_cursor, "balance");
            final int _cursorIndexOfConsumptionAmount = b4.a_2.e(_cursor, "consumptionAmount");
            final int _cursorIndexOfPoints = b4.a_2.e(_cursor, "points");
            final int _cursorIndexOfTotalPoints = b4.a_2.e(_cursor, "totalPoints");
            final int _cursorIndexOfConsumptionPoints = b4.a_2.e(_cursor, "consumptionPoints");
            final int _cursorIndexOfTotalOrder = b4.a_2.e(_cursor, "totalOrder");
            final int _cursorIndexOfIdCardNumber = b4.a_2.e(_cursor, "idCardNumber");
            final int _cursorIndexOfIdCardName = b4.a_2.e(_cursor, "idCardName");
            final int _cursorIndexOfIdCardFront = b4.a_2.e(_cursor, "idCardFront");
            final int _cursorIndexOfIdCardBack = b4.a_2.e(_cursor, "idCardBack");
            final int _cursorIndexOfAuthStatus = b4.a_2.e(_cursor, "authStatus");
            final int _cursorIndexOfPointsName = b4.a_2.e(_cursor, "pointsName");
            final int _cursorIndexOfPendingReceiveBox = b4.a_2.e(_cursor, "pendingReceiveBox");
            final int _cursorIndexOfPointsIcon = b4.a_2.e(_cursor, "pointsIcon");
            final int _cursorIndexOfBoxPointsName = b4.a_2.e(_cursor, "boxPointsName");
            final int _cursorIndexOfBoxPointsIcon = b4.a_2.e(_cursor, "boxPointsIcon");
            final int _cursorIndexOfBoxPoints = b4.a_2.e(_cursor, "boxPoints");
            final int _cursorIndexOfOrderUnpaidQuantity = b4.a_2.e(_cursor, "orderUnpaidQuantity");
            final int _cursorIndexOfOrderUnshipQuantity = b4.a_2.e(_cursor, "orderUnshipQuantity");
            final int _cursorIndexOfOrderUnreceivedQuantity = b4.a_2.e(_cursor, "orderUnreceivedQuantity");
            final int _cursorIndexOfOrderUncommentedQuantity = b4.a_2.e(_cursor, "orderUncommentedQuantity");
            final int _cursorIndexOfBoxUnpackedQuantity = b4.a_2.e(_cursor, "boxUnpackedQuantity");
            final int _cursorIndexOfCollectionCount = b4.a_2.e(_cursor, "collectionCount");
            final int _cursorIndexOfPriorityCount = b4.a_2.e(_cursor, "priorityCount");
            final int _cursorIndexOfDistributionSwitch = b4.a_2.e(_cursor, "distributionSwitch");
            final int _cursorIndexOfSuperUserCode = b4.a_2.e(_cursor, "superUserCode");
            final int _cursorIndexOfPasswordFlag = b4.a_2.e(_cursor, "passwordFlag");
            final User _result;
            // id matches at most one row when it is the table key. Only the first row is read
            // either way.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final String _tmpWxAccount;
                if (_cursor.isNull(_cursorIndexOfWxAccount)) {
                    _tmpWxAccount = null;
                } else {
                    _tmpWxAccount = _cursor.getString(_cursorIndexOfWxAccount);
                }
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final long _tmpCouponNum;
                _tmpCouponNum = _cursor.getLong(_cursorIndexOfCouponNum);
                final double _tmpBalance;
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                final float _tmpConsumptionAmount;
                // This is read as float, as in getUser, so precision beyond float is lost.
                _tmpConsumptionAmount = _cursor.getFloat(_cursorIndexOfConsumptionAmount);
                final double _tmpPoints;
                _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                final double _tmpTotalPoints;
                _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
                final double _tmpConsumptionPoints;
                _tmpConsumptionPoints = _cursor.getDouble(_cursorIndexOfConsumptionPoints);
                final long _tmpTotalOrder;
                _tmpTotalOrder = _cursor.getLong(_cursorIndexOfTotalOrder);
                final String _tmpIdCardNumber;
                if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
                    _tmpIdCardNumber = null;
                } else {
                    _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
                }
                final String _tmpIdCardName;
                if (_cursor.isNull(_cursorIndexOfIdCardName)) {
                    _tmpIdCardName = null;
                } else {
                    _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
                }
                final String _tmpIdCardFront;
                if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
                    _tmpIdCardFront = null;
                } else {
                    _tmpIdCardFront = _cursor.getString(_cursorIndexOfIdCardFront);
                }
                final String _tmpIdCardBack;
                if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
                    _tmpIdCardBack = null;
                } else {
                    _tmpIdCardBack = _cursor.getString(_cursorIndexOfIdCardBack);
                }
                final int _tmpAuthStatus;
                _tmpAuthStatus = _cursor.getInt(_cursorIndexOfAuthStatus);
                final String _tmpPointsName;
                if (_cursor.isNull(_cursorIndexOfPointsName)) {
                    _tmpPointsName = null;
                } else {
                    _tmpPointsName = _cursor.getString(_cursorIndexOfPointsName);
                }
                final long _tmpPendingReceiveBox;
                _tmpPendingReceiveBox = _cursor.getLong(_cursorIndexOfPendingReceiveBox);
                final String _tmpPointsIcon;
                if (_cursor.isNull(_cursorIndexOfPointsIcon)) {
                    _tmpPointsIcon = null;
                } else {
                    _tmpPointsIcon = _cursor.getString(_cursorIndexOfPointsIcon);
                }
                final String _tmpBoxPointsName;
                if (_cursor.isNull(_cursorIndexOfBoxPointsName)) {
                    _tmpBoxPointsName = null;
                } else {
                    _tmpBoxPointsName = _cursor.getString(_cursorIndexOfBoxPointsName);
                }
                final String _tmpBoxPointsIcon;
                if (_cursor.isNull(_cursorIndexOfBoxPointsIcon)) {
                    _tmpBoxPointsIcon = null;
                } else {
                    _tmpBoxPointsIcon = _cursor.getString(_cursorIndexOfBoxPointsIcon);
                }
                final double _tmpBoxPoints;
                _tmpBoxPoints = _cursor.getDouble(_cursorIndexOfBoxPoints);
                final int _tmpOrderUnpaidQuantity;
                _tmpOrderUnpaidQuantity = _cursor.getInt(_cursorIndexOfOrderUnpaidQuantity);
                final int _tmpOrderUnshipQuantity;
                _tmpOrderUnshipQuantity = _cursor.getInt(_cursorIndexOfOrderUnshipQuantity);
                final int _tmpOrderUnreceivedQuantity;
                _tmpOrderUnreceivedQuantity = _cursor.getInt(_cursorIndexOfOrderUnreceivedQuantity);
                final int _tmpOrderUncommentedQuantity;
                _tmpOrderUncommentedQuantity = _cursor.getInt(_cursorIndexOfOrderUncommentedQuantity);
                final int _tmpBoxUnpackedQuantity;
                _tmpBoxUnpackedQuantity = _cursor.getInt(_cursorIndexOfBoxUnpackedQuantity);
                final int _tmpCollectionCount;
                _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
                final int _tmpPriorityCount;
                _tmpPriorityCount = _cursor.getInt(_cursorIndexOfPriorityCount);
                final Boolean _tmpDistributionSwitch;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDistributionSwitch)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfDistributionSwitch);
                }
                // Non-zero reads as true, and NULL stays null.
                _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                final String _tmpSuperUserCode;
                if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                    _tmpSuperUserCode = null;
                } else {
                    _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                }
                final int _tmpPasswordFlag;
                _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.z();
        }
    }

    @Override
    public Account getAccount() {
        // There is no WHERE on token here. getAccount returns the first account row even when its
        // token is NULL, while observeAccounts skips such rows.
        final String _sql = "SELECT `account`.`id` AS `id`, `account`.`token` AS `token`, `account`.`refreshToken` AS `refreshToken`, `account`.`userId` AS `userId`, `account`.`invalid_token` AS `invalid_token` FROM account";
        final e2_2 _statement = e2_2.d(_sql, 0);
        __db.d();
        final Cursor _cursor = b4.b_2.f(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfToken = 1;
            final int _cursorIndexOfRefreshToken = 2;
            final int _cursorIndexOfUserId = 3;
            final int _cursorIndexOfInvalidToken = 4;
            final Account _result;
            // An empty `account` table gives null. With several rows, the first one the query
            // yields is used, and there is no ORDER BY.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpRefreshToken;
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _tmpRefreshToken = null;
                } else {
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final boolean _tmpInvalidToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInvalidToken);
                // invalid_token is read as a primitive, so any non-zero value is true.
                _tmpInvalidToken = _tmp != 0;
                _result = new Account(_tmpId,_tmpToken,_tmpRefreshToken,_tmpUserId,_tmpInvalidToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.z();
        }
    }

    @Override
    public i_2<Account> observeAccounts() {
        // Only rows with a non-NULL token match. After clearTokens, the remaining rows have NULL
        // tokens and this query yields null.
        final String _sql = "SELECT `account`.`id` AS `id`, `account`.`token` AS `token`, `account`.`refreshToken` AS `refreshToken`, `account`.`userId` AS `userId`, `account`.`invalid_token` AS `invalid_token` FROM account WHERE token NOT NULL";
        final e2_2 _statement = e2_2.d(_sql, 0);
        // The statement is built once and reused by every call(), and it is released in finalize.
        // The array names `account`, the one table this query reads.
        return j_2.a(__db, false, new String[]{"account"}, new Callable<Account>() {
            @Override
            public Account call() throws Exception {
                final Cursor _cursor = b4.b_2.f(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfToken = 1;
                    final int _cursorIndexOfRefreshToken = 2;
                    final int _cursorIndexOfUserId = 3;
                    final int _cursorIndexOfInvalidToken = 4;
                    final Account _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpRefreshToken;
                        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                            _tmpRefreshToken = null;
                        } else {
                            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                        }
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        final boolean _tmpInvalidToken;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfInvalidToken);
                        // Non-zero reads as true, matching the 1/0 written by insertAccount and
                        // updateInvalidToken.
                        _tmpInvalidToken = _tmp != 0;
                        _result = new Account(_tmpId,_tmpToken,_tmpRefreshToken,_tmpUserId,_tmpInvalidToken);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Each call() closes its own cursor. The shared statement stays open until
                    // finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.z();
            }
        });
    }

    /**
     * This is empty because every non-primitive mapping in this class is done inline, including
     * the Boolean to 1/0 integer conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
