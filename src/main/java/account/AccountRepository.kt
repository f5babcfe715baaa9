/*
 * Declares the account session contract: synchronous snapshots of the request token, login flag
 * and cached records, flows that stream account and user records as they change, and suspend calls
 * that each return the server outcome wrapped in ApiResp. ApiResp<Void> marks calls that carry
 * only success or failure, while the login and register calls return the resulting User.
 */
package account

import app.account.Account
import app.account.User
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.SmsReq
import com.melnorel.dxrepository.data.network.request.UpdateLoginPasswordReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface AccountRepository {

    /**
     * Token currently attached to outgoing requests; null when none is set.
     */
    val token: String?
    val isLoggedIn: Boolean

    /**
     * loginResult holds a User, while loginInfo and userInfo hold Account; any of the three may
     * be null.
     */
    val loginResult: User?
    val loginInfo: Account?
    val userInfo: Account?

    fun observeLoggedIn(): StateFlow<Boolean>

    /**
     * The first flow emits User records and the second Account records, so choose by element type
     * rather than by name.
     */
    fun observeLoginResult(): SharedFlow<User?>
    fun observeUserProfile(): SharedFlow<Account?>
    /**
     * Neither session call returns an ApiResp, so callers get no success or failure result from
     * them.
     */
    suspend fun clearSession()
    suspend fun refreshSession()
    suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void>
    suspend fun updateLoginPassword(req: UpdateLoginPasswordReq): ApiResp<Void>
    suspend fun verifyCode(code: String): ApiResp<Void>
    suspend fun loginByAccount(req: AccountLoginReq): ApiResp<User>
    suspend fun fastLogin(req: FastLoginReq): ApiResp<User>
    suspend fun loginByMobile(mobileLoginReq: MobileLoginReq): ApiResp<User>
    suspend fun register(req: RegisterReq): ApiResp<User>
    suspend fun sendSms(req: SmsReq): ApiResp<Void>
    suspend fun getAgreementUrl(type: Int): ApiResp<String>
    suspend fun updateUserInfo(userReq: UserReq): ApiResp<Void>
    suspend fun logout(): ApiResp<Void>
    suspend fun changeMobile(req: ChangeMobileReq):ApiResp<Void>
    suspend fun unregister():ApiResp<Void>
    suspend fun deleteAccount(): ApiResp<Void>
}
