/*
 * Room access to the stored account and user tables. Single-row getters return the first row or
 * null, and Flow variants re-emit on each table change. The update and delete queries carry no id
 * filter, so they touch every row their condition matches.
 */
package app.user.dao

import app.account.Account
import app.account.User
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    @Query("SELECT * FROM account")
    fun getAccount(): Account?

    @Query("SELECT * FROM account WHERE token NOT NULL")
    fun observeAccounts(): Flow<Account?>

    /**
     * Conflict strategy 1 is Room's REPLACE, so a row with an existing primary key is overwritten.
     */
    @Insert(onConflict = 1)
    suspend fun insertAccount(account: Account)

    @Insert(onConflict = 1)
    suspend fun insertUser(user: User)

    @Query("UPDATE account SET invalid_token = :invalid")
    suspend fun updateInvalidToken(invalid: Boolean)

    @Query("UPDATE user SET avatar = :avatar, nickname = :nickname")
    suspend fun updateProfile(avatar: String?, nickname: String?)

    @Query("DELETE FROM account WHERE token NOT NUll")
    suspend fun clearTokens()

    @Query("DELETE FROM user")
    suspend fun deleteUsers()

    @Query("SELECT * FROM user")
    fun getUser(): User?

    @Query("SELECT * FROM user WHERE id = :userId")
    fun getUserById(userId: Long): User?

    @Query("SELECT * FROM user")
    fun observeUsers(): Flow<User?>
}
