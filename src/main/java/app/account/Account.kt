/*
 * Room entity holding one stored login record: the primary key, the access and refresh tokens, the
 * user id and a flag that marks the token invalid. The column names are kept as constants so they
 * can be reused outside the annotations. isValid decides usability from the flag and the token
 * together.
 */
package app.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = Account.TABLE_NAME
)
data class Account(
    @PrimaryKey
    @ColumnInfo(name = ID_COLUMN)
    val id: Long = 0,
    @ColumnInfo(name = TOKEN_COLUMN)
    val token: String? = null,
    @ColumnInfo(name = REFRESH_TOKEN_COLUMN)
    val refreshToken: String? = null,
    @ColumnInfo(name = USER_ID_COLUMN, defaultValue = "0")
    val userId: Long=0,
    @ColumnInfo(name = INVALID_TOKEN_COLUMN, defaultValue = "false")
    val isInvalidToken: Boolean = false,
) {
    /**
     * token是否有效
     * 未被标记为无效且token不为空则认为是有效的token
     * @return Boolean
     */
    fun isValid(): Boolean {
        // A null or empty token fails even while the flag is false, so a default Account() counts
        // as invalid.
        return !isInvalidToken && !token.isNullOrEmpty()
    }

    companion object{
        const val TABLE_NAME = "account"
        const val ID_COLUMN = "id"
        const val USER_ID_COLUMN = "userId"
        const val TOKEN_COLUMN = "token"
        const val REFRESH_TOKEN_COLUMN = "refreshToken"
        const val INVALID_TOKEN_COLUMN = "invalid_token"
    }
}
