/*
 * Declares the Room database of account and user rows and a concrete subclass that builds its open
 * helper directly. createOpenHelper hands RoomOpenHelper a delegate that creates or drops the two
 * tables and starts change tracking on open; the invalidation tracker watches both table names,
 * and clearAllTables empties them. accountDao hands out one UserDaoImpl per database instance.
 */
package com.melnorel.dxrepository.data.db

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.account.Account
import app.account.User
import app.user.dao.AccountDao
import app.user.dao.UserDaoImpl

/**
 * The version must match Delegate(1) below.
 */
@Database(entities = [Account::class, User::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
}

/** What Room's compiler would generate for AppDatabase; Room finds it by this name. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on first use and then reused for every call.
     */
    private val accountDao by lazy { UserDaoImpl(this) }

    override fun accountDao(): AccountDao = accountDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks versions and the stored identity through this delegate; the two
        // equal strings are its identity and legacy hashes.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this run on a file that already has the table; columns with
                // DEFAULT get 0 when an insert leaves them out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `token` TEXT, `refreshToken` TEXT, `userId` INTEGER NOT NULL DEFAULT 0, `invalid_token` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `account` TEXT, `email` TEXT, `mobile` TEXT, `avatar` TEXT, `nickname` TEXT, `wxAccount` TEXT, `sex` INTEGER NOT NULL, `couponNum` INTEGER NOT NULL, `balance` REAL NOT NULL, `consumptionAmount` REAL NOT NULL, `points` REAL NOT NULL, `totalPoints` REAL NOT NULL, `consumptionPoints` REAL NOT NULL, `totalOrder` INTEGER NOT NULL, `idCardNumber` TEXT, `idCardName` TEXT, `idCardFront` TEXT, `idCardBack` TEXT, `authStatus` INTEGER NOT NULL DEFAULT 0, `pointsName` TEXT, `pendingReceiveBox` INTEGER NOT NULL DEFAULT 0, `pointsIcon` TEXT, `boxPointsName` TEXT, `boxPointsIcon` TEXT, `boxPoints` REAL NOT NULL DEFAULT 0, `orderUnpaidQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnshipQuantity` INTEGER NOT NULL DEFAULT 0, `orderUnreceivedQuantity` INTEGER NOT NULL DEFAULT 0, `orderUncommentedQuantity` INTEGER NOT NULL DEFAULT 0, `boxUnpackedQuantity` INTEGER NOT NULL DEFAULT 0, `collectionCount` INTEGER NOT NULL DEFAULT 0, `priorityCount` INTEGER NOT NULL DEFAULT 0, `distributionSwitch` INTEGER, `superUserCode` TEXT, `passwordFlag` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
            }

            // RoomOpenHelper calls this when it falls back to a destructive migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `account`")
                db.execSQL("DROP TABLE IF EXISTS `user`")
            }

            // No extra work after the tables are first created.
            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // Starts change tracking on this connection; without it, observers of account and
                // user would never be notified.
                internalInitInvalidationTracker(db)
            }
        }, "8e1c2a1f0c6d4b7e9a3f5d2c1b0a9e8f", "8e1c2a1f0c6d4b7e9a3f5d2c1b0a9e8f")
        // The factory from the config builds the helper, so the configured name and factory apply.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Empty maps mean no shadow tables and no views; the names must match the tables created
     * above.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "account", "user")

    /**
     * Removes the rows but keeps both tables, unlike dropAllTables.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `account`")
        openHelper.writableDatabase.execSQL("DELETE FROM `user`")
    }
}
