/*
 * Backs the settings screens with account, profile, password, identity and upload actions. Most
 * methods launch a coroutine on viewModelScope, call accountRepository or apiRepository, and post
 * the response into a new LiveData returned at once, so each call gives the caller its own
 * one-shot result to observe. The one shared editable state is userReq: callers fill it through
 * getUserReq, then changeUserInfo or changeUserAvatar sends it and clears it. Image uploads first
 * fetch OSS auth, upload with its certificate, then either update the profile or return the remote
 * URL.
 */
package app.setting

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.uploadFile
import app.ad.uploadFileFromPath
import com.melnorel.dxrepository.viewmodel.ViewModelFactory as DataFactory
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.lanlalor.nft.R
import com.lanlalor.nft.dialog.IdCardInfo
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class SettingViewModel(dataManager: RepositoryProvider) : DataViewModel(dataManager) {

    companion object {
        /**
         * Scopes the instance to the setting_navigation graph's ViewModelStoreOwner, so screens
         * inside that graph share one instance and therefore one userReq; the Navigation library
         * throws if that graph is not on the back stack.
         */
        fun create(
            navController: NavController, dataFactory: DataFactory
        ): SettingViewModel {
            val vmOwner = navController.getViewModelStoreOwner(R.id.setting_navigation)
            return DataViewModel.createViewModel(vmOwner, dataFactory, SettingViewModel::class.java)
        }
    }

    /**
     * A single request reused across edits; fields staged by callers stay here until an update
     * sends them and clearUserReq wipes them.
     */
    private val userReq: UserReq = UserReq()

    fun getUserReq(): UserReq {
        return userReq
    }

    /**
     * Nulls the eight profile fields so values staged for one update do not linger into the next;
     * any other field of UserReq is left as is.
     */
    fun clearUserReq() {
        userReq.address = null
        userReq.nickname = null
        userReq.avatar = null
        userReq.email = null
        userReq.birthday = null
        userReq.gender = null
        userReq.profile = null
        userReq.signature = null
    }

    /**
     * 先验证短信
     */
    fun checkChangeUserInfoSms(code: String): LiveData<ApiResp<Void>> {
        // The result is delivered with postValue from the coroutine; an observer sees it only once
        // the repository call returns.
        val changeMobileLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            var resp = accountRepository.verifyCode(code)
            changeMobileLive.postValue(resp)
        }
        return changeMobileLive
    }

    /**
     * Sends nothing from userReq and reports no result; it only asks accountRepository to clear
     * the session.
     */
    fun updateUserInfo() {
        viewModelScope.launch {
            accountRepository.clearSession()
        }
    }

    /**
     * 修改手机号
     */
    fun changeUserMobile(changeMobileReq: ChangeMobileReq): LiveData<ApiResp<Void>> {
        val changeMobileLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            var resp = accountRepository.changeMobile(changeMobileReq)
            changeMobileLive.postValue(resp)
        }
        return changeMobileLive
    }

    /**
     * 修改头像
     */
    fun changeUserAvatar(pictureUri: Uri): LiveData<ApiResp<Void>> {
        // Three outcomes are posted. OSS auth fails: the auth response's msg. Certificate missing
        // or upload returns null: the upload error string. Upload succeeds: the profile update
        // response.
        val changeUserLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // 获取OSS认证信息
            val ossAuthResp = apiRepository.getOssAuth()
            if (ossAuthResp.isSuccess()) {
                var ossAuth: OSSAuth.Certificate? = ossAuthResp.data?.certificate
                if (ossAuth != null) {
                    var pictureUrl = ossAuth?.let {
                        Utils.getApp().uploadFile(
                            pictureUri, it
                        )
                    }
                    if (pictureUrl != null) {
                        // The avatar is added to the shared userReq, so any other fields the
                        // caller staged are sent in the same update.
                        userReq.avatar = pictureUrl
                        var resp = accountRepository.updateUserInfo(userReq)
                        // Cleared after the update call whatever its result, so a failed update
                        // must be staged again before retrying.
                        clearUserReq()
                        changeUserLive.postValue(resp)
                    } else {
                        // A locally built response that carries only msg; its other fields keep
                        // their defaults.
                        var resp = ApiResp<Void>()
                        resp.msg = StringUtils.getString(R.string.prompt_picture_upload_error)
                        changeUserLive.postValue(resp)
                    }
                } else {
                    var resp = ApiResp<Void>()
                    resp.msg = StringUtils.getString(R.string.prompt_picture_upload_error)
                    changeUserLive.postValue(resp)
                }
            } else {
                var resp = ApiResp<Void>()
                resp.msg = ossAuthResp.msg
                changeUserLive.postValue(resp)
            }
        }
        return changeUserLive
    }

    /**
     * 修改用户信息
     */
    fun changeUserInfo(): LiveData<ApiResp<Void>> {
        val changeMobileLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // Sends whatever the caller staged through getUserReq; with nothing staged, every
            // cleared field goes out as null.
            var resp = accountRepository.updateUserInfo(userReq)
            clearUserReq()
            changeMobileLive.postValue(resp)
        }
        return changeMobileLive
    }

    fun bindInviteCode(inviteCode: String): LiveData<ApiResp<Void>> {
        val bindInviteCodeLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            var resp = apiRepository.bindInviteCode(inviteCode)
            bindInviteCodeLive.postValue(resp)
        }
        return bindInviteCodeLive
    }

    fun signOut(): LiveData<ApiResp<Void>> {
        val signOutLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // signOut calls unregister, while deleteAccount below calls logout.
            val resp = accountRepository.unregister()
            signOutLive.postValue(resp)
        }
        return signOutLive
    }

    fun deleteAccount(): LiveData<ApiResp<Void>> {
        val deleteAccountLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = accountRepository.logout()
            // Assigns value directly instead of posting; this works because viewModelScope runs on
            // the main dispatcher.
            deleteAccountLive.value = resp
        }
        return deleteAccountLive
    }

    fun resetPwd(resetPwdReq: ResetPwdReq): LiveData<ApiResp<Void>> {
        val resetPwdLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = accountRepository.resetPassword(resetPwdReq)
            resetPwdLive.postValue(resp)
        }
        return resetPwdLive
    }

    /**
     * 用户身份认证(实名认证)
     */
    fun reportRealIdentity(idCardInfo: IdCardInfo): LiveData<ApiResp<Void>> {
        val reportVerifyLive = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {

            // Only the name and idNum of the card info are sent.
            val realIdentityReq = RealIdentityReq(idCardInfo.name, idCardInfo.idNum)
            val resp = apiRepository.submitRealIdentity(realIdentityReq)
            reportVerifyLive.postValue(resp)
        }
        return reportVerifyLive
    }

    /**
     * 设置是否允许推荐平台
     */
    fun setRecommendSw(enable: Boolean) {
        // Fire-and-forget: no result is returned and recommendSw is not updated here.
        viewModelScope.launch {
            getLaunchRepository().setRecommendSw(enable)
        }
    }

    /**
     * Filled only by hasPayPassword, so it stays empty until that call completes.
     */
    private val recommendSw = MutableLiveData<Boolean>()

    fun getRecommendSw(): LiveData<Boolean> {
        return recommendSw
    }

    fun hasPayPassword(): LiveData<ApiResp<Boolean>> {
        val verifySmsLive = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = apiRepository.checkFeatureEnabled()
            // A null data maps to false; written with value on the main dispatcher before the full
            // response is posted.
            recommendSw.value = resp.data ?: false
            verifySmsLive.postValue(resp)
        }
        return verifySmsLive
    }

    /**
     * 验证支付密码
     */
    fun verifyPayPassword(pwd: String): LiveData<ApiResp<Boolean>> {
        val verifySmsLive = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = apiRepository.verifyPayPassword(pwd)
            verifySmsLive.postValue(resp)
        }
        return verifySmsLive
    }

    /**
     * 用户身份是否认证
     */
    fun verifyRealIdentity(): LiveData<ApiResp<Boolean>> {
        val verifyVerifyLive = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = apiRepository.checkNewUserStatus()
            verifyVerifyLive.postValue(resp)
        }
        return verifyVerifyLive
    }

    fun getUserInfoPrevUpdateTime(type: Int): LiveData<ApiResp<String>> {
        val res = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            // Posts the agreement URL response for the given type unchanged.
            res.postValue(accountRepository.getAgreementUrl(type))
        }
        return res
    }

    fun uploadWxpayQrCode(path: String): LiveData<ApiResp<String>> {
        val uploadLive = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            val ossAuthResp = apiRepository.getOssAuth()
            if (ossAuthResp.isSuccess()) {
                // Despite its name, this holds the response built from the upload result, or null
                // when the auth carried no certificate.
                val ossAuth = ossAuthResp.data?.certificate?.let { ossCert ->
                    val remoteUrl = Utils.getApp().uploadFileFromPath(
                        path, ossCert
                    )
                    ApiResp<String>().apply {
                        // Example: upload returns "" or null, so msg becomes the upload error
                        // string, code -1 and data the empty or null URL; otherwise msg comes from
                        // the auth response, code 0 and data the remote URL.
                        msg = if (remoteUrl.isNullOrEmpty()) StringUtils.getString(R.string.prompt_picture_upload_error) else ossAuthResp.msg
                        code = if (remoteUrl.isNullOrEmpty()) -1 else 0
                        data = remoteUrl
                    }
                }
                // Nothing is posted when the OSS auth carries no certificate
                if (ossAuth != null) {
                    uploadLive.postValue(ossAuth)
                }
            } else {
                // The auth failure response carries only the auth message; code keeps the ApiResp
                // default.
                uploadLive.postValue(ApiResp<String>().apply {
                    msg = ossAuthResp.msg
                    data = null
                })
            }
        }
        return uploadLive
    }
}
