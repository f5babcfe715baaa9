/*
 * Gives account screens suspend calls for login, registration and SMS codes. Each method passes
 * its request straight to a repository and returns that repository's ApiResp unchanged. Login,
 * registration and sending an SMS go to accountRepository, while code verification goes to
 * apiRepository. Callers must invoke these from a coroutine.
 */
package com.lanlalor.nft.account

import app.account.User
import app.repository.ApiService
import app.viewmodel.BaseViewModel
import account.AccountRepository
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.SmsReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountViewModel @Inject constructor(
    accountRepository: AccountRepository,
    apiRepository: ApiService
) : BaseViewModel(accountRepository, apiRepository) {

    /**
     * Holds a mobile number across calls. The methods in this class neither read nor set it.
     */
    var mobile: String? = null

    /**
     * Both login results are nullable, unlike those of register and sendSms, so callers must
     * handle null.
     */
    suspend fun loginWithAccount(loginReq: AccountLoginReq): ApiResp<User>? =
        accountRepository.loginByAccount(loginReq)

    suspend fun loginWithMobile(mobileLoginReq: MobileLoginReq): ApiResp<User>? =
        accountRepository.loginByMobile(mobileLoginReq)

    suspend fun register(req: RegisterReq): ApiResp<User> = accountRepository.register(req)

    suspend fun sendSms(req: SmsReq): ApiResp<Void> = accountRepository.sendSms(req)

    suspend fun verifySms(req: SmsVerifyReq): ApiResp<Boolean> = apiRepository.verifySmsCode(req)

}
