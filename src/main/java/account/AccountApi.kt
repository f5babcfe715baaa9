package account

import app.apicall.ApiCall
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
import javax.inject.Inject
import app.json.RequestMapper
import com.google.gson.reflect.TypeToken

/**
 * Every method is one service call run through apiCall.callApi, so whatever wrapping callApi
 * applies is shared by all of them.
 */
class AccountApi @Inject constructor(val apiCall: ApiCall) {

    suspend fun setAccountLoginPassword(req: UpdateLoginPasswordReq) = apiCall.callApi {
        accountService.updateLoginPassword(req)
    }



    /**
     * 请求修改绑定手机号验证码
     * @param req SmsReq
     * @return ApiResp<Nothing>
     */
    suspend fun getChangeUserInfoSms(req: SmsReq) = apiCall.callApi {
        // The request is flattened into a map rather than sent as an object. The anonymous
        // TypeToken subclass keeps SmsReq as the type handed to toMap.
        accountService.getSms(
            RequestMapper.toMap(
                req,
                object : TypeToken<SmsReq>() {}.type
            )
        )
    }

    /**
     * 检测绑定手机号修改验证码
     * @param code String
     * @return ApiResp<Nothing>
     */
    suspend fun checkChangeUserInfoSms(code: String) = apiCall.callApi {
        // The verification code goes to the service as given, with no mapping or trimming.
        accountService.checkSms(
            code
        )
    }

    /**
     * 用户手机号码修改
     * @param req ChangeMobileReq
     * @return ApiResp<Nothing>
     */
    suspend fun changeUserMobile(req: ChangeMobileReq) = apiCall.callApi {
        // Same map flattening as the SMS request, keyed to ChangeMobileReq. Keep the TypeToken
        // type in step with the req parameter.
        accountService.bindNewPhone(
            RequestMapper.toMap(
                req,
                object : TypeToken<ChangeMobileReq>() {}.type
            )
        )
    }

    suspend fun changeUserInfo(req: UserReq) = apiCall.callApi {
        accountService.updateMemberDetail(req)
    }

    /**
     * 删除账号
     * @return ApiResp<Void>
     */
    suspend fun deleteAccount() = apiCall.callApi {
        accountService.logOff()
    }

    /**
     * 手机号-密码登录
     * @param req AccountLoginReq
     * @return ApiResp<LoginInfo>
     */
    suspend fun mobileLoginPwd(req: AccountLoginReq) = apiCall.callApi {
        accountService.passwordLogin(req)
    }

    /**
     * 手机号-验证码登录
     * @param req MobileLoginReq
     * @return ApiResp<LoginInfo>
     */
    suspend fun mobileLogin(req: MobileLoginReq) = apiCall.callApi {
        accountService.mobileLogin(req)
    }

    /**
     * 手机号验证码注册
     * @param req RegisterReq
     * @return ApiResp<Nothing>
     */
    suspend fun mobileRegister(req: RegisterReq) = apiCall.callApi {
        accountService.userRegistration(req)
    }

    /**
     * 重置密码
     * @param req ResetPwdReq
     * @return ApiResp<Nothing>
     */
    suspend fun resetPwd(req: ResetPwdReq) = apiCall.callApi {
        accountService.resetPwd(req)
    }

    /**
     * 快速登录
     * @param req FastLoginReq
     * @return ApiResp<LoginInfo>
     */
    suspend fun fastLogin(req: FastLoginReq) = apiCall.callApi {
        accountService.loginByPhoneToken(req)
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    suspend fun getUserInfo() = apiCall.callApi {
        accountService.getMemberDetail()
    }

    /**
     * 获取用户最新可更新信息时间戳
     *
     * @return ApiResp<String> 时间戳
     */
    suspend fun getUserInfoPrevUpdateTime(id: Int) = apiCall.callApi {
        accountService.getUpdateTime(id)
    }

    /**
     * 构造一个 code 为 0 的响应
     */
    fun newSuccessResp() = ApiResp<Void>().also {
        // Built locally with no network call. Code 0 is the success value the doc comment names,
        // and Void means the response carries no data.
        it.code = 0
    }
}
