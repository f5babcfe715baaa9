package app.user.dao

import app.account.Account2
import app.account.User
import nm.i_2
import w3.i0_2
import w3.l_2
import w3.w0_2

@l_2
interface AccountDao {
    /**
     * Returns a single row even though the query has no WHERE or LIMIT.
     */
    @w0_2("SELECT * FROM account")
    fun getAccount(): Account2?

    @w0_2("SELECT * FROM account WHERE token NOT NULL")
    fun observeAccounts(): i_2<Account2>

    @i0_2(onConflict = 1)
    suspend fun insertAccount(account: Account2)

    @i0_2(onConflict = 1)
    suspend fun insertUser(user: User)

    /**
     * No WHERE clause, so every account row gets the same flag.
     */
    @w0_2("UPDATE account SET invalid_token = :invalid")
    suspend fun updateInvalidToken(invalid: Boolean)

    /**
     * Updates every user row, and a null argument writes NULL into that column.
     */
    @w0_2("UPDATE user SET avatar = :avatar, nickname = :nickname")
    suspend fun updateProfile(avatar: String?, nickname: String?)

    /**
     * Only rows with a token are deleted; rows whose token is null remain.
     */
    @w0_2("DELETE FROM account WHERE token NOT NUll")
    suspend fun clearTokens()

    @w0_2("DELETE FROM user")
    suspend fun deleteUsers()

    @w0_2("SELECT * FROM user")
    fun getUser(): User?

    @w0_2("SELECT * FROM user WHERE id = :userId")
    fun getUserById(userId: Long): User?

    @w0_2("SELECT * FROM user")
    fun observeUsers(): i_2<User>
}
