/*
 * Keeps the signed-in account and user records in the local DAO and mirrors them into in-memory
 * fields and the API client's token. Login, register and fast-login send a request, store the
 * returned tokens as an Account, then fetch and store the User. The DAO flow then pushes the new
 * Account through applyAccount, which sets the cached account, the login flag, the invalid-token
 * state and the request token. Logout, unregister and deleteAccount change DAO rows, and the same
 * flow carries the effect back into memory, while the remaining calls pass straight through to
 * AccountApi.
 */
package account

import com.melnorel.dxrepository.data.model.LoginInfo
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
import app.user.dao.AccountDao
import app.account.Account
import app.account.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Singleton, so every caller shares one set of cached fields and one collector on the DAO flows.
 */
@Singleton
class AccountRepositoryImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val accountDao: AccountDao,
    dataScope: CoroutineScope
) : AccountRepository {

    private var account: Account? = null

    /**
     * Set only in applyAccount from Account.isValid(); a null account gives false.
     */
    private var loggedIn: Boolean = false

    private var user: User? = null

    /**
     * Eager start with a replay of 1 gives late subscribers the latest account at once, and
     * distinctUntilChanged keeps equal rows from re-running applyAccount.
     */
    private val accountFlow = accountDao.observeAccounts().distinctUntilChanged().shareIn(dataScope, SharingStarted.Eagerly, 1)

    private val userFlow = accountDao.observeUsers()
        .distinctUntilChanged()
        .onEach {
            // Cached so loginResult can answer synchronously.
            user = it
        }.shareIn(dataScope, SharingStarted.Eagerly, 1)

    // True while the current account's token is flagged invalid
    private val loginState = MutableStateFlow(false)
    private val loginStateFlow: StateFlow<Boolean> = loginState

    init {
        // applyAccount has no suspension point, so collectLatest cannot cancel it partway and each
        // emission is applied in full.
        dataScope.launch {
            accountFlow.collectLatest { applyAccount(it) }
        }
    }

    private fun applyAccount(account: Account?) {
        this.account = account
        // Example: a null account gives loggedIn false, loginState false and a null request token;
        // loginState follows isInvalidToken independently of isValid().
        this.loggedIn = account?.isValid() == true

        val loginState = account?.isInvalidToken == true
        this.loginState.value = loginState

        // isLoggedIn reads loggedIn, assigned above, so this line must stay after that assignment;
        // an account that is not valid strips the token from the API client.
        val token = if (isLoggedIn) account?.token else null
        accountApi.apiCall.token = token
    }


    private suspend fun loginAccount(loginInfo: LoginInfo): ApiResp<User> {
        // Set directly so getUserInfo in updateUser is sent with the new token without waiting for
        // the inserted account to arrive through accountFlow.
        accountApi.apiCall.token = loginInfo.token
        accountDao.insertAccount(Account(token = loginInfo.token, refreshToken = loginInfo.refreshToken))
        return updateUser()
    }

    private suspend fun loginInfoLogin(loginInfoResp: ApiResp<LoginInfo>): ApiResp<User> {
        // With no login data the response is returned as an ApiResp<User>, and no token or account
        // is stored.
        val loginInfo = loginInfoResp.data ?: return ApiResp(loginInfoResp)
        return loginAccount(loginInfo)
    }

    private suspend fun updateUser(): ApiResp<User> {
        // Returns the server response whether or not it succeeded; the User is stored only when
        // data is present, and storing it feeds userFlow.
        return accountApi.getUserInfo().also {
            it.data?.let { u ->
                accountDao.insertUser(u)
            }
        }
    }

    override suspend fun register(req: RegisterReq): ApiResp<User> {
        val resp = accountApi.mobileRegister(req)
        // A failed registration is returned as is; on success the same request becomes a password
        // login, so the caller gets the logged-in User.
        if (!resp.isSuccess)
            return ApiResp(resp)
        return loginByAccount(AccountLoginReq(req))
    }

    override suspend fun logout(): ApiResp<Void> {
        // The deletion request goes out while the token is still there.
        val resp = accountApi.deleteAccount()
        // Runs whatever resp contains, so local tokens and users are cleared even when the server
        // request fails.
        accountDao.clearTokens()
        accountDao.deleteUsers()
        return resp
    }

    override suspend fun loginByAccount(req: AccountLoginReq): ApiResp<User> {
        val resp = accountApi.mobileLoginPwd(req)
        return loginInfoLogin(resp)
    }

    override suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void> {
        return accountApi.resetPwd(req)
    }

    override suspend fun fastLogin(req: FastLoginReq): ApiResp<User> {
        val resp = accountApi.fastLogin(req)
        val loginInfo = resp.data
        // Unlike loginInfoLogin, data is explicitly set to null on the converted response.
        loginInfo ?: return ApiResp<User>(resp).apply {
            data = null
        }
        return loginAccount(loginInfo)
    }

    override val userInfo: Account? get() {
        return account
    }

    override suspend fun updateUserInfo(userReq: UserReq): ApiResp<Void> {
        return accountApi.changeUserInfo(userReq).also {
            // Local avatar and nickname change only after the server accepts the update.
            if (it.isSuccess) {
                accountDao.updateProfile(userReq.avatar, userReq.nickname)
            }
        }
    }

    override suspend fun getAgreementUrl(type: Int): ApiResp<String> {
        return accountApi.getUserInfoPrevUpdateTime(type)
    }

    override suspend fun verifyCode(code: String): ApiResp<Void> {
        return accountApi.checkChangeUserInfoSms(code)
    }

    override suspend fun updateLoginPassword(req: UpdateLoginPasswordReq): ApiResp<Void> {
        return accountApi.setAccountLoginPassword(req)
    }

    override suspend fun loginByMobile(mobileLoginReq: MobileLoginReq): ApiResp<User> {
        val resp = accountApi.mobileLogin(mobileLoginReq)
        return loginInfoLogin(resp)
    }

    override suspend fun deleteAccount(): ApiResp<Void> {
        // Nothing is sent to the server: the invalid-token flag reaches applyAccount through
        // accountFlow and turns observeLoggedIn true, and the success response is built locally.
        accountDao.updateInvalidToken(true)
        accountDao.deleteUsers()
        return accountApi.newSuccessResp()
    }

    override suspend fun sendSms(req: SmsReq): ApiResp<Void> {
        return accountApi.getChangeUserInfoSms(req)
    }

    override suspend fun unregister(): ApiResp<Void> {
        // Also local only; unlike deleteAccount, tokens are cleared rather than flagged invalid.
        accountDao.clearTokens()
        accountDao.deleteUsers()
        return accountApi.newSuccessResp()
    }

    override suspend fun refreshSession() {
        // Only the in-memory value is reset; the DAO keeps its flag, and the next distinct account
        // emission sets the value again from isInvalidToken.
        loginState.value = false
    }

    override suspend fun clearSession() {
        // Fetches the user with the current token and stores it when present; a response without
        // data leaves the stored user unchanged.
        accountApi.getUserInfo().data?.let {
            accountDao.insertUser(it)
        }
    }

    override fun observeUserProfile(): SharedFlow<Account?> {
        return accountFlow
    }

    override fun observeLoginResult(): SharedFlow<User?> {
        return userFlow
    }

    override val loginResult: User? get() {
        // Value last cached by userFlow's onEach; null before the first DAO emission.
        return user
    }


    /**
     * Reads the DAO each call, unlike userInfo, which returns the last emitted account.
     */
    override val loginInfo: Account? get() {
        return accountDao.getAccount()
    }

    override val token: String? get() {
        // Whatever applyAccount or loginAccount last put on the API client, so right after a login
        // it can run ahead of the applied account.
        return accountApi.apiCall.token
    }

    override val isLoggedIn: Boolean get() {
        // Reflects isValid() of the last applied account, not the value of observeLoggedIn.
        return loggedIn
    }

    override suspend fun changeMobile(req: ChangeMobileReq): ApiResp<Void> {
        return accountApi.changeUserMobile(req)
    }

    override fun observeLoggedIn(): StateFlow<Boolean> {
        // Emits the invalid-token flag set in applyAccount and cleared by refreshSession, which is
        // separate from isLoggedIn.
        return loginStateFlow
    }
}
