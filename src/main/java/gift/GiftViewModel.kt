/*
 * Runs the gift flow: each method starts a coroutine in viewModelScope, calls apiRepository, and
 * sets the result on a new LiveData returned to the caller, so every call gives its own one-shot
 * observable. The shared state is giftReq: updateGiftReq fills its mobile and password, and its
 * productId or recordId chooses which product to load. giftNFTProduct sends giftReq as it stands,
 * so updateGiftReq must run first. Both product loaders write into the one nftProductLiveData, so
 * whichever finishes last wins.
 */
package gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.User
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class GiftViewModel(dataManager: RepositoryProvider) : app.viewmodel.DataViewModel(dataManager) {

    /** 赠送请求 */
    val giftReq = GiftReq()
    /**
     * Set only when a load returns non-null data, so a failed load keeps the previous product.
     */
    private val nftProductLiveData = MutableLiveData<NFTProduct?>()

    /**
     * Read-only view for observers; only this class writes to it.
     */
    val nftProduct: LiveData<NFTProduct?> get() = nftProductLiveData

    /** 通过手机号查找用户信息 */
    fun getUserInfoByMobile(mobile: String): LiveData<ApiResp<User>> {
        val liveData = MutableLiveData<ApiResp<User>>()
        viewModelScope.launch {
            liveData.value = apiRepository.getMobileVerifyResult(mobile)
        }
        return liveData
    }

    /** 赠送NFT */
    fun giftNFTProduct(): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.value = apiRepository.saveGift(giftReq)
        }
        return liveData
    }

    /** 刷新收藏 */
    fun refreshNFTProduct(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // A null productId becomes an empty string, and the request is still sent.
            val resp = apiRepository.getNftProductInfo(giftReq.productId ?: "")
            resp.data?.let {
                nftProductLiveData.value = it
            }
            // The caller gets only the success flag; the product itself arrives through
            // nftProduct.
            liveData.value = resp.isSuccess
        }
        return liveData
    }

    /** 更新赠与请求 */
    fun updateGiftReq(mobile: String?, password: String?) {
        // Overwrites both fields even when given null, clearing earlier values.
        giftReq.mobile = mobile
        giftReq.password = password
    }

    /** 校验赠送密码 */
    fun checkGiftPassword(pw: String): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            liveData.value = apiRepository.checkPassword(pw)
        }
        return liveData
    }

    /** 校验用户是否已设置赠送密码 */
    fun checkUserBeenSetGiftPassword(): LiveData<ApiResp<Boolean>> {
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            liveData.value = apiRepository.checkSignStatus()
        }
        return liveData
    }

    /** 获取收藏 */
    fun getCollectionProduct(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Keyed by recordId rather than productId, so this loads the snapshot held by a gift
            // record.
            val resp = apiRepository.getNftProductSnapshot(giftReq.recordId ?: "")
            resp.data?.let {
                nftProductLiveData.value = it
            }
            liveData.value = resp.isSuccess
        }
        return liveData
    }

    /** 赠予记录 */
    fun getRecordList(req: GiftRecordReq): LiveData<ApiPageResp<GiftRecord>> {
        val liveData = MutableLiveData<ApiPageResp<GiftRecord>>()
        viewModelScope.launch {
            // The paged response is passed on unchanged; paging lives in req.
            liveData.value = apiRepository.getGiftRecords(req)
        }
        return liveData
    }
}
