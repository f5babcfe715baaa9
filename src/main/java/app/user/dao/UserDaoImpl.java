/*
 * Stores and loads two SQLite tables, account and user, for a Room database. Objects become bound
 * statement arguments on the way in and are rebuilt from a cursor on the way out. The constructor
 * builds two insertion adapters and four shared statements once, all on the same database handle,
 * and the suspend write methods reuse them inside a begin, mark-successful, end transaction. Every
 * reader except getUserById takes columns at fixed cursor positions, so the insert column lists,
 * the bind indices, those positions and the User and Account constructor argument orders must all
 * change together. The two Flow readers acquire their query once and re-run it whenever Room
 * reports a write to the table they name.
 */
package app.user.dao;

import android.database.Cursor;

import kotlin.coroutines.Continuation;

import app.account.Account;
import app.account.User;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

/**
 * Keeps the signed-in account and the user profile in the `account` and `user` tables. Writes run
 * through CoroutinesRoom.execute with a Callable. getUser, getUserById and getAccount run on the calling thread and
 * return at once. observeUsers and observeAccounts wrap a reusable query Callable in CoroutinesRoom.createFlow. Every
 * reader builds its object from the first row only and yields null when no row matches.
 */
public final class UserDaoImpl implements AccountDao {
    /**
     * The single database handle given to the constructor. Both adapters and all four shared
     * statements are built on it, every read passes it to DBUtil.query, and the Flow readers
     * register their table names with it, so every method works against one database and one set
     * of change notifications.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and used only by insertAccount. Its insert call takes the SQL
     * from createQuery, fills the placeholders through bind and executes, so the column list and
     * bind indices below are its whole contract with the account table.
     */
    public final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

    /**
     * Plays the same role for User rows and is used only by insertUser. All three User readers
     * depend on the same 36-column order that its insert query declares.
     */
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Each prepared-statement holder is created once per DAO and shared by every call of its
     * method. Each method takes a statement with acquire() and passes it back to release() itself.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearTokens;

    /**
     * Wraps a DELETE on user that takes no arguments, and deleteUsers is its only caller. Once it
     * has run, getUser and observeUsers find an empty table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteUsers;

    /**
     * Holds one placeholder, the new invalid_token value, which updateInvalidToken binds at index
     * 1 before executing. The statement has no WHERE clause, so the value lands on every account
     * row, whatever its id or token.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateInvalidToken;

    /**
     * Holds two placeholders in the order avatar then nickname, which updateProfile binds at
     * indices 1 and 2. If the SET order in the query were swapped without swapping the bind order,
     * each value would be stored in the other column.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateProfile;

    /**
     * Only objects are built here. The createQuery strings are not run until a write method calls
     * insert or acquire, so constructing the DAO executes no SQL against either table.
     */
    public UserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Account rows are written with INSERT OR REPLACE. In SQLite, a new row that collides with
        // a stored row on a primary key or unique constraint deletes that stored row first and
        // then inserts, instead of failing. insertAccount therefore both creates and overwrites,
        // and it never raises a constraint error for a duplicate key.
        this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the placeholder positions: id is 1, token 2, refreshToken
                // 3, userId 4 and invalid_token 5. The indices bound in bind() must follow this list.
                return "INSERT OR REPLACE INTO `account` (`id`,`token`,`refreshToken`,`userId`,`invalid_token`) VALUES (?,?,?,?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public void bind(final SupportSQLiteStatement statement, final Account entity) {
                // id and userId are primitives and are bound on every row. The two String fields
                // branch so that a null getter goes through bindNull instead of bindString.
                statement.bindLong(1, entity.getId());
                if (entity.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getToken());
                }
                if (entity.getRefreshToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRefreshToken());
                }
                // userId is bound as a long at index 4. getAccount reads it back from cursor
                // column 3, because bind indices start at 1 and cursor columns start at 0.
                statement.bindLong(4, entity.getUserId());
                // The boolean is stored as 1 or 0 at index 5. getAccount and observeAccounts turn
                // it back into true for any nonzero value, so true written as 1 reads back as true
                // and false written as 0 reads back as false.
                final int _tmp = entity.isInvalidToken() ? 1 : 0;
                statement.bindLong(5, _tmp);
            }
        };
        // User rows also use INSERT OR REPLACE. insertUser with a colliding key therefore replaces
        // all 36 columns of the stored row, including fields the caller left at zero or null, and
        // does not merge them with the stored values.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // There are 36 columns and 36 placeholders, and the n-th column here is bind index
                // n in bind(), for example sex is 8 and passwordFlag is 36. Adding a column in the
                // middle means renumbering every later bind, the fixed cursor indices in
                // observeUsers and getUser, and the User constructor arguments.
                return "INSERT OR REPLACE INTO `user` (`id`,`account`,`email`,`mobile`,`avatar`,`nickname`,`wxAccount`,`sex`,`couponNum`,`balance`,`consumptionAmount`,`points`,`totalPoints`,`consumptionPoints`,`totalOrder`,`idCardNumber`,`idCardName`,`idCardFront`,`idCardBack`,`authStatus`,`pointsName`,`pendingReceiveBox`,`pointsIcon`,`boxPointsName`,`boxPointsIcon`,`boxPoints`,`orderUnpaidQuantity`,`orderUnshipQuantity`,`orderUnreceivedQuantity`,`orderUncommentedQuantity`,`boxUnpackedQuantity`,`collectionCount`,`priorityCount`,`distributionSwitch`,`superUserCode`,`passwordFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public void bind(final SupportSQLiteStatement statement, final User entity) {
                // id is a primitive and is bound on every row without a null branch. Each text
                // field below takes the bindNull or bindString branch so that a null field stays
                // NULL in the table. Whole-number fields go through bindLong and fractional ones
                // through bindDouble, each at the position its column holds in createQuery.
                statement.bindLong(1, entity.getId());
                if (entity.getAccount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAccount());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEmail());
                }
                if (entity.getMobile() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMobile());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAvatar());
                }
                if (entity.getNickName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNickName());
                }
                if (entity.getWxAccount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWxAccount());
                }
                // sex and couponNum at indices 8 and 9 have no null branch, because their getters
                // hand back primitives. The readers take them back with getInt and getLong from
                // cursor columns 7 and 8.
                statement.bindLong(8, entity.getSex());
                statement.bindLong(9, entity.getCouponNum());
                // Indices 10 to 14 all go through bindDouble, so these five columns hold
                // floating-point values. The readers fetch them from cursor columns 9 to 13.
                statement.bindDouble(10, entity.getBalance());
                statement.bindDouble(11, entity.getConsumptionAmount());
                statement.bindDouble(12, entity.getPoints());
                statement.bindDouble(13, entity.getTotalPoints());
                statement.bindDouble(14, entity.getConsumptionPoints());
                // totalOrder at index 15 is a whole count bound with bindLong. The readers take it
                // back with getLong from cursor column 14.
                statement.bindLong(15, entity.getTotalOrder());
                if (entity.getIdCardNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getIdCardNumber());
                }
                if (entity.getIdCardName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getIdCardName());
                }
                if (entity.getIdCardFront() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getIdCardFront());
                }
                if (entity.getIdCardBack() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getIdCardBack());
                }
                // authStatus at index 20 is a plain number with no null branch. The readers take
                // it back with getInt from cursor column 19.
                statement.bindLong(20, entity.getAuthStatus());
                if (entity.getPointsName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getPointsName());
                }
                // Index 22 is the pendingReceiveBox column in createQuery's list, and the value
                // bound there comes from getBoxUnreceivedQuantity. The readers load that column
                // with getLong at cursor index 21 and pass it as the twenty-second User
                // constructor argument.
                statement.bindLong(22, entity.getBoxUnreceivedQuantity());
                if (entity.getPointsIcon() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getPointsIcon());
                }
                if (entity.getBoxPointsName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getBoxPointsName());
                }
                if (entity.getBoxPointsIcon() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getBoxPointsIcon());
                }
                // boxPoints at index 26 goes through bindDouble. Indices 27 to 33 that follow are
                // whole counts bound with bindLong and read back with getInt.
                statement.bindDouble(26, entity.getBoxPoints());
                statement.bindLong(27, entity.getOrderUnpaidQuantity());
                statement.bindLong(28, entity.getOrderUnshipQuantity());
                statement.bindLong(29, entity.getOrderUnreceivedQuantity());
                statement.bindLong(30, entity.getOrderUncommentedQuantity());
                statement.bindLong(31, entity.getBoxUnpackedQuantity());
                statement.bindLong(32, entity.getCollectionCount());
                statement.bindLong(33, entity.getPriorityCount());
                // distributionSwitch keeps three states: null goes through bindNull, true becomes 1 and
                // false becomes 0. If null were folded into a primitive, it would be stored as 0
                // and read back as false, not null.
                final Integer _tmp = entity.getDistributionSwitch() == null ? null : (entity.getDistributionSwitch() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, _tmp);
                }
                if (entity.getSuperUserCode() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getSuperUserCode());
                }
                // passwordFlag is the thirty-sixth and last placeholder, so both the VALUES list
                // and this method end at index 36.
                statement.bindLong(36, entity.getPasswordFlag());
            }
        };
        // The statement has no WHERE clause. With two user rows in the table, for example, one
        // updateProfile call gives both rows the same avatar and nickname.
        this.__preparedStmtOfUpdateProfile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE user SET avatar = ?, nickname = ?";
            }
        };
        // Removes only the account rows whose token is set and keeps the rows with a NULL token.
        // SQL keywords ignore case, so the condition is the same as the WHERE clause in
        // observeAccounts. After clearTokens that flow therefore finds no row and emits null,
        // while getAccount, which has no filter, can still return a remaining row with a NULL
        // token.
        this.__preparedStmtOfClearTokens = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM account WHERE token NOT NUll";
            }
        };
        // Empties user completely. The statement takes no arguments, so deleteUsers binds nothing
        // between acquire and execute.
        this.__preparedStmtOfDeleteUsers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
        // Has one placeholder and no WHERE clause, so every account row gets the same
        // invalid_token value whatever its token or id.
        this.__preparedStmtOfUpdateInvalidToken = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE account SET invalid_token = ?";
            }
        };
    }

    /**
     * Returns Object and takes a Continuation because it is a Kotlin suspend function seen from
     * Java. CoroutinesRoom.execute suspends the caller until the Callable has finished off the
     * caller's thread, and true for inTransaction makes Room run it on its transaction dispatcher.
     * An exception thrown inside call() reaches the suspended caller through the continuation.
     */
    @Override
    public Object insertAccount(final Account account, final Continuation<? super kotlin.Unit> $completion) {
        // The order matters. beginTransaction() runs before the try. setTransactionSuccessful() is the last step inside the try, after
        // the write, so it is skipped when the insert throws. endTransaction() sits in finally and runs on
        // every path. Moving setTransactionSuccessful() ahead of the write or out of the try would break that split.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Delegates to the account adapter, which reuses its prepared INSERT OR
                    // REPLACE and binds this Account's five fields through bind before executing.
                    __insertionAdapterOfAccount.insert(account);
                    __db.setTransactionSuccessful();
                    // kotlin.Unit.INSTANCE is the value the suspend function resumes with, because
                    // its Kotlin return type is Unit.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same suspend wrapping as insertAccount. The whole 36-column row is written inside
     * one transaction, so a failure while binding or inserting leaves the previously stored row as
     * it was.
     */
    @Override
    public Object insertUser(final User user, final Continuation<? super kotlin.Unit> $completion) {
        // This follows the same beginTransaction(), write, setTransactionSuccessful(), then endTransaction() order as insertAccount, with endTransaction() in
        // finally.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Goes through the user adapter, so every field of user replaces the stored
                    // row that collides with it on a key.
                    __insertionAdapterOfUser.insert(user);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspends until every user row has been removed. The Callable runs on Room's transaction
     * dispatcher, like the inserts, and opens its own transaction around the delete.
     */
    @Override
    public Object deleteUsers(final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The statement is taken with acquire() before beginTransaction(). It is passed to release() in finally,
                // after endTransaction(), so each acquire() meets exactly one release() even when executeUpdateDelete() throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsers.acquire();
                __db.beginTransaction();
                try {
                    // The row count that executeUpdateDelete returns is ignored. Deleting from an
                    // already empty table therefore completes normally and gives the caller no
                    // sign that nothing was removed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteUsers.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Always sets both avatar and nickname, because the statement updates both columns together. A
     * null for either argument clears that column, so a caller who wants to change only one field
     * must pass the current value of the other.
     */
    @Override
    public Object updateProfile(final String avatar, final String nickname,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Taken from the shared holder, so concurrent callers each get a usable statement
                // and give it back in finally.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfile.acquire();
                // Arguments are bound before beginTransaction(), so binding happens outside the try. A null
                // argument takes the bindNull path, and the column is then stored as NULL for every row.
                int _argIndex = 1;
                if (avatar == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, avatar);
                }
                // Index 2 is the nickname placeholder because the SET clause lists avatar first,
                // and the two bind steps must stay in that order.
                _argIndex = 2;
                if (nickname == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickname);
                }
                __db.beginTransaction();
                try {
                    // Runs the bound UPDATE. If user is empty, no row changes and the call still
                    // completes without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction in finally, with the same acquire, use and
                    // release pairing as deleteUsers.
                    __preparedStmtOfUpdateProfile.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspends until every account row that holds a token is gone. Rows with a NULL token are
     * kept, and getAccount can still return them.
     */
    @Override
    public Object clearTokens(final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearTokens.acquire();
                __db.beginTransaction();
                try {
                    // Runs with no bound arguments, since the WHERE clause of the statement is
                    // fixed text.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Gives the statement back on every path, including when the delete throws, so
                    // the shared holder is never left checked out.
                    __preparedStmtOfClearTokens.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspends until invalid_token holds the given flag on all account rows. Because the account
     * table was written, a collector of observeAccounts receives a fresh Account carrying the new
     * flag.
     */
    @Override
    public Object updateInvalidToken(final boolean invalidToken,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Acquired before the flag is bound, because the bind targets this particular
                // statement instance.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvalidToken.acquire();
                // This uses the same 1/0 encoding as insertAccount. The value is bound before beginTransaction(),
                // outside the try.
                final int _tmp = invalidToken ? 1 : 0;
                // Index 1 is the only placeholder in the SET clause. For example, false binds 0,
                // and every account row then reads back invalidToken false.
                _stmt.bindLong(1, _tmp);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, so the statement keeps its binding until the
                    // transaction has ended.
                    __preparedStmtOfUpdateInvalidToken.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns a Flow whose collector gets a freshly built User, or null, when collection starts
     * and again each time Room reports a write to user. insertUser, updateProfile and deleteUsers
     * therefore each lead to a new emission.
     */
    @Override
    public Flow<User> observeUsers() {
        // Columns are named explicitly and in the same order as the insert query's column list,
        // which is what lets the cursor indices below be constants: column n of the insert is
        // cursor index n minus 1.
        final String _sql = "SELECT `user`.`id` AS `id`, `user`.`account` AS `account`, `user`.`email` AS `email`, `user`.`mobile` AS `mobile`, `user`.`avatar` AS `avatar`, `user`.`nickname` AS `nickname`, `user`.`wxAccount` AS `wxAccount`, `user`.`sex` AS `sex`, `user`.`couponNum` AS `couponNum`, `user`.`balance` AS `balance`, `user`.`consumptionAmount` AS `consumptionAmount`, `user`.`points` AS `points`, `user`.`totalPoints` AS `totalPoints`, `user`.`consumptionPoints` AS `consumptionPoints`, `user`.`totalOrder` AS `totalOrder`, `user`.`idCardNumber` AS `idCardNumber`, `user`.`idCardName` AS `idCardName`, `user`.`idCardFront` AS `idCardFront`, `user`.`idCardBack` AS `idCardBack`, `user`.`authStatus` AS `authStatus`, `user`.`pointsName` AS `pointsName`, `user`.`pendingReceiveBox` AS `pendingReceiveBox`, `user`.`pointsIcon` AS `pointsIcon`, `user`.`boxPointsName` AS `boxPointsName`, `user`.`boxPointsIcon` AS `boxPointsIcon`, `user`.`boxPoints` AS `boxPoints`, `user`.`orderUnpaidQuantity` AS `orderUnpaidQuantity`, `user`.`orderUnshipQuantity` AS `orderUnshipQuantity`, `user`.`orderUnreceivedQuantity` AS `orderUnreceivedQuantity`, `user`.`orderUncommentedQuantity` AS `orderUncommentedQuantity`, `user`.`boxUnpackedQuantity` AS `boxUnpackedQuantity`, `user`.`collectionCount` AS `collectionCount`, `user`.`priorityCount` AS `priorityCount`, `user`.`distributionSwitch` AS `distributionSwitch`, `user`.`superUserCode` AS `superUserCode`, `user`.`passwordFlag` AS `passwordFlag` FROM user";
        // Acquired once, when observeUsers is called, with zero argument slots. Every re-run of
        // the Callable reuses this same object, so it is released only in finalize and not in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false for inTransaction runs the query without a surrounding transaction. The table
        // array names user as the only table whose writes trigger a re-run, so writes to account
        // never cause an emission here.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // The two trailing arguments turn off copying of the cursor and pass no
                // cancellation signal. The code reads straight from the live cursor, which the
                // finally block must close.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // The constants 0 to 35 follow the SELECT list above. If a column were
                    // inserted there without renumbering these, every later field would be read
                    // from the wrong column.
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
                    // Assigned exactly once on either branch, and then returned as this run's
                    // emission.
                    final User _result;
                    // On an empty user table moveToFirst returns false and the else branch emits
                    // null rather than ending the flow. A later insertUser then produces a
                    // non-null emission on the same flow.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        // id is read with getLong and no isNull check, because it is held in a
                        // primitive long.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAccount;
                        // Text columns check isNull first so that a NULL column becomes a Java
                        // null instead of whatever getString would give. The same pattern repeats
                        // for every text column below.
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
                        // Numeric columns are read directly with no isNull check, because the
                        // primitive types used here cannot hold null.
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        final long _tmpCouponNum;
                        _tmpCouponNum = _cursor.getLong(_cursorIndexOfCouponNum);
                        final double _tmpBalance;
                        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                        final float _tmpConsumptionAmount;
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
                        // pendingReceiveBox is read as a long from cursor index 21, the column
                        // that bind index 22 fills in insertUser.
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
                        // Cursor columns 26 to 32 are the seven whole counts bound at indices 27
                        // to 33. They are read here as int.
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
                        // Decodes the three states written by the user adapter. NULL stays null, 0
                        // becomes false and any other integer becomes true, so 1 and 2 both give
                        // true.
                        _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                        final String _tmpSuperUserCode;
                        if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                            _tmpSuperUserCode = null;
                        } else {
                            _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                        }
                        // passwordFlag at cursor index 35 is the last column of the SELECT list
                        // and the last constructor argument.
                        final int _tmpPasswordFlag;
                        _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                        // The 36 arguments must follow the parameter order of the User
                        // constructor, which here mirrors the cursor order. The same call appears
                        // in getUser and getUserById and has to change along with this one.
                        _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
                    } else {
                        _result = null;
                    }
                    // The value returned here is what createFlow emits for this run, whether it is
                    // a User or null.
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The acquired query stays open for the
                    // next emission.
                    _cursor.close();
                }
            }

            // Gives the shared query back to Room's pool when the garbage collector finalizes this
            // Callable, and this is the only place observeUsers releases it. Stopping collection
            // alone does not release the query.
            @Override
            public void finalize() {
                // Runs at most once for this Callable, so the query acquired in observeUsers is
                // released at most once.
                _statement.release();
            }
        });
    }

    /**
     * Blocking read on the caller's thread, unlike observeUsers. The query is acquired on each
     * call and released in finally, so separate calls share no state.
     */
    @Override
    public User getUser() {
        // This is the same SQL text as observeUsers, so the constant cursor indices below carry
        // over unchanged.
        final String _sql = "SELECT `user`.`id` AS `id`, `user`.`account` AS `account`, `user`.`email` AS `email`, `user`.`mobile` AS `mobile`, `user`.`avatar` AS `avatar`, `user`.`nickname` AS `nickname`, `user`.`wxAccount` AS `wxAccount`, `user`.`sex` AS `sex`, `user`.`couponNum` AS `couponNum`, `user`.`balance` AS `balance`, `user`.`consumptionAmount` AS `consumptionAmount`, `user`.`points` AS `points`, `user`.`totalPoints` AS `totalPoints`, `user`.`consumptionPoints` AS `consumptionPoints`, `user`.`totalOrder` AS `totalOrder`, `user`.`idCardNumber` AS `idCardNumber`, `user`.`idCardName` AS `idCardName`, `user`.`idCardFront` AS `idCardFront`, `user`.`idCardBack` AS `idCardBack`, `user`.`authStatus` AS `authStatus`, `user`.`pointsName` AS `pointsName`, `user`.`pendingReceiveBox` AS `pendingReceiveBox`, `user`.`pointsIcon` AS `pointsIcon`, `user`.`boxPointsName` AS `boxPointsName`, `user`.`boxPointsIcon` AS `boxPointsIcon`, `user`.`boxPoints` AS `boxPoints`, `user`.`orderUnpaidQuantity` AS `orderUnpaidQuantity`, `user`.`orderUnshipQuantity` AS `orderUnshipQuantity`, `user`.`orderUnreceivedQuantity` AS `orderUnreceivedQuantity`, `user`.`orderUncommentedQuantity` AS `orderUncommentedQuantity`, `user`.`boxUnpackedQuantity` AS `boxUnpackedQuantity`, `user`.`collectionCount` AS `collectionCount`, `user`.`priorityCount` AS `priorityCount`, `user`.`distributionSwitch` AS `distributionSwitch`, `user`.`superUserCode` AS `superUserCode`, `user`.`passwordFlag` AS `passwordFlag` FROM user";
        // Zero argument slots, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // assertNotSuspendingTransaction() is called before the cursor is opened, as in getUserById and getAccount.
        __db.assertNotSuspendingTransaction();
        // The cursor is opened on the calling thread, so the caller waits for the whole query to
        // finish.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // These are the same fixed indices as in observeUsers. They are valid only because the
            // SQL string above is that same explicit column list.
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
            // On an empty user table the else branch returns null right away, without reading any
            // column.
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
                // Decoded the same way as in observeUsers: a NULL column gives null, not false.
                _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                final String _tmpSuperUserCode;
                if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                    _tmpSuperUserCode = null;
                } else {
                    _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                }
                final int _tmpPasswordFlag;
                _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                // Takes the same argument order as the User built in observeUsers.
                _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
            } else {
                _result = null;
            }
            // Returns the built User or null. The finally block frees the cursor and the query
            // before the caller receives the result.
            return _result;
        } finally {
            _cursor.close();
            // Unlike in the Flow readers, the query is released right after the cursor closes,
            // because nothing uses it once this call returns.
            _statement.release();
        }
    }

    /**
     * Looks up one row by id with SELECT *, so each column position comes from the cursor by name
     * instead of a constant and does not depend on the table's column order.
     */
    @Override
    public User getUserById(final long userId) {
        final String _sql = "SELECT * FROM user WHERE id = ?";
        // One argument slot, for the single placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // userId goes to index 1, the only placeholder. For example, 42 makes the query run with
        // id = 42.
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // The query runs on the calling thread, like getUser, and holds no transaction.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow looks up each name in the result set and throws if the name is
            // absent. A renamed or dropped column therefore fails here instead of reading the
            // wrong field.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfWxAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wxAccount");
            final int _cursorIndexOfSex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfCouponNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "couponNum");
            final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfConsumptionAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionAmount");
            final int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfTotalPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfConsumptionPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionPoints");
            final int _cursorIndexOfTotalOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrder");
            final int _cursorIndexOfIdCardNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idCardNumber");
            final int _cursorIndexOfIdCardName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idCardName");
            final int _cursorIndexOfIdCardFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idCardFront");
            final int _cursorIndexOfIdCardBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idCardBack");
            final int _cursorIndexOfAuthStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
            final int _cursorIndexOfPointsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointsName");
            final int _cursorIndexOfPendingReceiveBox = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReceiveBox");
            final int _cursorIndexOfPointsIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointsIcon");
            final int _cursorIndexOfBoxPointsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsName");
            final int _cursorIndexOfBoxPointsIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "boxPointsIcon");
            final int _cursorIndexOfBoxPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "boxPoints");
            final int _cursorIndexOfOrderUnpaidQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnpaidQuantity");
            final int _cursorIndexOfOrderUnshipQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnshipQuantity");
            final int _cursorIndexOfOrderUnreceivedQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderUnreceivedQuantity");
            final int _cursorIndexOfOrderUncommentedQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderUncommentedQuantity");
            final int _cursorIndexOfBoxUnpackedQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "boxUnpackedQuantity");
            final int _cursorIndexOfCollectionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCount");
            final int _cursorIndexOfPriorityCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priorityCount");
            final int _cursorIndexOfDistributionSwitch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distributionSwitch");
            final int _cursorIndexOfSuperUserCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "superUserCode");
            final int _cursorIndexOfPasswordFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "passwordFlag");
            final User _result;
            // When no row has that id, moveToFirst is false and null is returned. The column
            // lookups above have still succeeded, because they check the column names, not the
            // rows.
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
                // Uses the same three-state decoding as the other User readers, so a NULL
                // distributionSwitch stays null.
                _tmpDistributionSwitch = _tmp == null ? null : _tmp != 0;
                final String _tmpSuperUserCode;
                if (_cursor.isNull(_cursorIndexOfSuperUserCode)) {
                    _tmpSuperUserCode = null;
                } else {
                    _tmpSuperUserCode = _cursor.getString(_cursorIndexOfSuperUserCode);
                }
                final int _tmpPasswordFlag;
                _tmpPasswordFlag = _cursor.getInt(_cursorIndexOfPasswordFlag);
                // Takes the same argument order as in getUser, while the values arrive by column
                // name instead of by position.
                _result = new User(_tmpId,_tmpAccount,_tmpEmail,_tmpMobile,_tmpAvatar,_tmpNickname,_tmpWxAccount,_tmpSex,_tmpCouponNum,_tmpBalance,_tmpConsumptionAmount,_tmpPoints,_tmpTotalPoints,_tmpConsumptionPoints,_tmpTotalOrder,_tmpIdCardNumber,_tmpIdCardName,_tmpIdCardFront,_tmpIdCardBack,_tmpAuthStatus,_tmpPointsName,_tmpPendingReceiveBox,_tmpPointsIcon,_tmpBoxPointsName,_tmpBoxPointsIcon,_tmpBoxPoints,_tmpOrderUnpaidQuantity,_tmpOrderUnshipQuantity,_tmpOrderUnreceivedQuantity,_tmpOrderUncommentedQuantity,_tmpBoxUnpackedQuantity,_tmpCollectionCount,_tmpPriorityCount,_tmpDistributionSwitch,_tmpSuperUserCode,_tmpPasswordFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released together with the cursor in finally, so a lookup that throws while building
            // the User still gives the query back.
            _statement.release();
        }
    }

    /**
     * Blocking read with no WHERE clause. It returns the first account row even when its token is
     * NULL, a row that observeAccounts would skip.
     */
    @Override
    public Account getAccount() {
        final String _sql = "SELECT `account`.`id` AS `id`, `account`.`token` AS `token`, `account`.`refreshToken` AS `refreshToken`, `account`.`userId` AS `userId`, `account`.`invalid_token` AS `invalid_token` FROM account";
        // Zero argument slots, because the account query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfToken = 1;
            final int _cursorIndexOfRefreshToken = 2;
            final int _cursorIndexOfUserId = 3;
            // The constants 0 to 4 follow the SELECT list, which matches the insert's column
            // order: id, token, refreshToken, userId, invalid_token.
            final int _cursorIndexOfInvalidToken = 4;
            final Account _result;
            // On an empty account table this branch is skipped and the method returns null without
            // reading any column.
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
                // userId is read with getLong into a primitive, so it has no null state.
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final boolean _tmpInvalidToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInvalidToken);
                // Any nonzero stored value reads as true. The writers in this class, insertAccount
                // and updateInvalidToken, only ever store 1 or 0.
                _tmpInvalidToken = _tmp != 0;
                // The arguments follow the order of the Account constructor, which matches the
                // cursor order.
                _result = new Account(_tmpId,_tmpToken,_tmpRefreshToken,_tmpUserId,_tmpInvalidToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally, so each getAccount call gives back the query it acquired.
            _statement.release();
        }
    }

    /**
     * Emits the first account row that has a token, or null when no row has one, and re-runs on
     * every write to account. For example, clearTokens makes it emit null, and a later
     * insertAccount with a non-null token makes it emit that account.
     */
    @Override
    public Flow<Account> observeAccounts() {
        // Uses the same explicit column list as getAccount plus a NOT NULL filter on token, so the
        // fixed indices below are the same as there.
        final String _sql = "SELECT `account`.`id` AS `id`, `account`.`token` AS `token`, `account`.`refreshToken` AS `refreshToken`, `account`.`userId` AS `userId`, `account`.`invalid_token` AS `invalid_token` FROM account WHERE token NOT NULL";
        // Acquired once for the life of the flow, like the query in observeUsers, and released
        // only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the account table is named, so writes to user never re-run this query.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"account"}, new Callable<Account>() {
            @Override
            public Account call() throws Exception {
                // Queries through the one acquired statement. Each run opens a fresh cursor and
                // leaves the statement for the next run.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfToken = 1;
                    final int _cursorIndexOfRefreshToken = 2;
                    final int _cursorIndexOfUserId = 3;
                    final int _cursorIndexOfInvalidToken = 4;
                    final Account _result;
                    // When every stored row has a NULL token, the filter leaves the cursor empty
                    // and this emission is null.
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
                        // Decoded the same way as in getAccount: any nonzero stored value becomes
                        // true.
                        _tmpInvalidToken = _tmp != 0;
                        _result = new Account(_tmpId,_tmpToken,_tmpRefreshToken,_tmpUserId,_tmpInvalidToken);
                    } else {
                        _result = null;
                    }
                    // The value returned here becomes this run's emission on the flow.
                    return _result;
                } finally {
                    // Only the cursor is closed, which keeps the acquired query usable for the
                    // next emission.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The only place this flow's query is released, run when the garbage collector
                // finalizes the Callable.
                _statement.release();
            }
        });
    }

    /**
     * Reports that this DAO needs no type converters. Every column is written and read with the
     * built-in long, double and string bindings shown above, so Room has nothing extra to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
