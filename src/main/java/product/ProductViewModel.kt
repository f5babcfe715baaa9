/*
 * Loads NFT product data for the product screens through coroutines in viewModelScope. Each
 * getNFTProduct call returns a fresh LiveData. Sell config instead goes into one shared LiveData,
 * which refreshNFTSellConfig fills and getNFTSellConfig exposes, so observers see every refresh.
 */
package product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import repository.RepositoryProvider
import app.viewmodel.DataViewModel

class ProductViewModel(dataManager: RepositoryProvider) : DataViewModel(dataManager) {

    private val sellConfig = MutableLiveData<NFTSellConfig>()

    fun getNFTProduct(isBox: Boolean, id: String): LiveData<ApiResp<NFTProduct>> {
        val remote = MutableLiveData<ApiResp<NFTProduct>>()
        viewModelScope.launch {
            // isBox picks the request: true calls getNftProductDetail and false calls
            // getNftProductInfo. The returned LiveData stays empty until the response arrives.
            remote.value = if (isBox) {
                apiRepository.getNftProductDetail(id)
            } else {
                apiRepository.getNftProductInfo(id)
            }
        }
        return remote
    }

    fun getNFTSellConfig(): LiveData<NFTSellConfig> = sellConfig

    fun refreshNFTSellConfig(id: String) {
        viewModelScope.launch {
            // Only the data field of the response is posted, so the other parts of ApiResp are not
            // passed on to observers here.
            sellConfig.value = apiRepository.getNftSellConfig(id).data
        }
    }

    fun closeNftDetailDeclare() {
        viewModelScope.launch {
            getLaunchRepository().setNftDetailDeclare(false)
        }
    }
}
