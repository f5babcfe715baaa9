/*
 * Exposes user-account server calls (withdrawal, ads, balance, balance and points logs, favorites,
 * dictionary lookups and an image upload) to the UI as LiveData. Each method builds a new
 * MutableLiveData, starts a coroutine in viewModelScope that awaits one apiRepository call, and
 * publishes the response into it. Callers must therefore observe the returned object, not a shared
 * field. No state is kept between calls, so calling a method twice sends two requests and yields
 * two independent LiveData objects. The upload method chains two steps: it fetches OSS auth first,
 * then uploads the file with the returned certificate.
 */
package user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.uploadFileFromPath
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class UserViewModel(
    dataManager: RepositoryProvider
) : DataViewModel(dataManager) {

    ///提现
    fun withdraw(withdrawReq: WithdrawReq): LiveData<ApiResp<Void>> {
        // If the ViewModel is cleared before the request finishes, viewModelScope cancels the
        // coroutine and the returned LiveData never receives a value.
        return MutableLiveData<ApiResp<Void>>().also { result ->
            viewModelScope.launch {
                result.postValue(apiRepository.withdraw(withdrawReq))
            }
        }
    }


    ///广告列表
    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad>> {
        return MutableLiveData<ApiPageResp<Ad>>().also { result ->
            viewModelScope.launch {
                // Assigning value directly requires the main thread. viewModelScope launches on
                // the main dispatcher by default, so observers get the response immediately rather
                // than after a posted frame.
                result.value = apiRepository.getAds(req)
            }
        }
    }

    ///用户资产
    fun getBalanceBrief(): LiveData<ApiResp<BalanceBrief>> {
        return MutableLiveData<ApiResp<BalanceBrief>>().also { result ->
            viewModelScope.launch {
                result.postValue(apiRepository.getBalanceBrief())
            }
        }
    }

    ///用户余额日志
    fun getBalanceLogs(req: BalanceLogReq): LiveData<ApiPageResp<BalanceLog>> {
        return MutableLiveData<ApiPageResp<BalanceLog>>().also { result ->
            viewModelScope.launch {
                result.postValue(apiRepository.getBalanceLogs(req))
            }
        }
    }

    ///用户收藏列表
    fun getFavoriteList(req: FavoriteListReq): LiveData<ApiPageResp<Favorite>> {
        return MutableLiveData<ApiPageResp<Favorite>>().also { result ->
            viewModelScope.launch {
                result.value = apiRepository.getFavorites(req)
            }
        }
    }


    ///用户积分日志
    fun getUserPointsLogList(req: PointsLogReq): LiveData<ApiPageResp<PointsLog>> {
        return MutableLiveData<ApiPageResp<PointsLog>>().also { result ->
            viewModelScope.launch {
                result.value = apiRepository.getPointsLogs(req)
            }
        }
    }


    ///查询系统常量
    fun sysDictDataDetail(key: String): LiveData<ApiResp<DictData>> {
        return MutableLiveData<ApiResp<DictData>>().also { result ->
            viewModelScope.launch {
                result.value = apiRepository.getDictData(key)
            }
        }
    }

    fun  uploadWxpayQrCode(path:String): LiveData<ApiResp<String?>> {
        return MutableLiveData<ApiResp<String?>>().also { result ->
            viewModelScope.launch {
                apiRepository.getOssAuth().apply {
                    if (isSuccess) {
                        // Without auth data or certificate nothing is posted
                        data?.certificate?.let { certificate ->
                            val str: String? = Utils.getApp().uploadFileFromPath(
                                path,
                                certificate
                            )
                            // A null or empty upload result counts as failure. For example, str =
                            // "" gives hasErr = true, code -1 and the localized upload-error
                            // message. A non-empty str gives code 0 and reuses the auth response's
                            // msg.
                            val hasErr = str.isNullOrEmpty()
                            result.postValue(ApiResp<String?>().also {
                                it.msg = if (hasErr) StringUtils.getString(R.string.prompt_picture_upload_error) else msg
                                it.code = if (hasErr) -1 else 0
                                it.data = str
                            })
                        }
                    } else {
                        // On auth failure the server's msg is forwarded with null data. The code
                        // is not set here, so it keeps whatever value ApiResp starts with.
                        result.postValue(ApiResp<String?>().also {
                            it.msg = msg
                            it.data = null
                        })
                    }
                }
            }
        }
    }


}
