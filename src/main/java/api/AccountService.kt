/*
 * Declares the account HTTP API as a Retrofit interface: login by phone token, SMS code or
 * password, registration, SMS checks and phone rebinding, profile read and update, real-name
 * checks, password change and reset, message lists, unread status and log-off. Retrofit generates
 * the implementation from the verb and path annotations. Each suspend call performs one request
 * and returns the decoded body wrapped in ApiResp, or in ApiPageResp for the paged message lists.
 * The interface holds no state, and any order between calls, such as sending an SMS before
 * checking it, is left to callers.
 */
package api

import app.account.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UpdateLoginPasswordReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AccountService {

    @POST("/api/v1/token/loginByPhoneToken")
    suspend fun loginByPhoneToken(@Body req: FastLoginReq): ApiResp<LoginInfo>

    @POST("/api/v1/token")
    suspend fun mobileLogin(@Body loginReq: MobileLoginReq): ApiResp<LoginInfo>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root; both forms reach the same address only when
     * the base URL has no path.
     */
    @POST("api/v1/token/passwordLogin")
    suspend fun passwordLogin(@Body loginReq: AccountLoginReq): ApiResp<LoginInfo>

    @GET("/api/v1/common/sendRegisterSms")
    suspend fun sendRegisterSms(@Query("phone") mobile: String): ApiResp<Void>

    @POST("/api/v1/token/userRegistration")
    suspend fun userRegistration(@Body registerReq: RegisterReq): ApiResp<Void>

    /**
     * Each map entry is sent as one query parameter under its own key, so callers choose the
     * parameter names.
     */
    @GET("/api/v1/member/sysMember/getSms")
    suspend fun getSms(@QueryMap request: Map<String, String>): ApiResp<Void>

    /**
     * The code is passed as the query parameter sms.
     */
    @GET("/api/v1/member/sysMember/checkSms")
    suspend fun checkSms(@Query("sms") code: String): ApiResp<Void>

    @GET("/api/v1/member/sysMember/bindNewPhone")
    suspend fun bindNewPhone(@QueryMap request: Map<String, String>): ApiResp<Void>

    /**
     * 获取当前登录用户详情
     */
    @GET("/api/v1/member/sysMember/getMemberDetail")
    suspend fun getMemberDetail(): ApiResp<User>

    @PUT("/api/v1/member/sysMember/updateMemberDetail")
    suspend fun updateMemberDetail(@Body userReq: UserReq): ApiResp<Void>

    /**
     * 获取更新天数
     */
    @GET("/api/v1/member/sysMember/getUpdateTime")
    suspend fun getUpdateTime(@Query("type") type: Int): ApiResp<String>

    /**
     * 判断是否实名认证
     */
    @POST("/api/v1/member/sysMember/judgeAuth")
    suspend fun judgeAuth(): ApiResp<Boolean>

    @POST("/api/v1/member/sysMember/nftAuthentication")
    suspend fun nftAuthentication(@Body req: RealIdentityReq): ApiResp<Void>

    @POST("/api/v1/member/sysMember/authentication")
    suspend fun authentication(@Body req: RealIdentityReq): ApiResp<Void>

    @POST("/api/v1/token/updateLoginPassword")
    suspend fun updateLoginPassword(@Body req: UpdateLoginPasswordReq): ApiResp<Void>

    /**
     * 重置密码
     */
    @POST("/api/v1/security/resetPwd")
    suspend fun resetPwd(@Body req: ResetPwdReq): ApiResp<Void>

    /**
     * 消息记录
     */
    @GET("/api/v1/member/sysMemberMsg/userMsgList")
    suspend fun userMsgList(@QueryMap request: Map<String, String>): ApiPageResp<Notification>

    /**
     * 订单消息列表
     */
    @GET("/api/v1/member/sysMemberMsg/orderMsgList")
    suspend fun orderMsgList(@QueryMap request: Map<String, String>): ApiPageResp<Notification>

    @GET("/api/v1/member/sysMemberMsg/isUnRead")
    suspend fun isUnRead(): ApiResp<Boolean>

    /**
     * Posts with no body, and ApiResp<Void> declares no payload type.
     */
    @POST("/api/v1/token/logOff")
    suspend fun logOff(): ApiResp<Void>

}
