/*
 * Fetches pre-order details for the given order request through the view model's apiRepository and
 * hands the whole response to nftLiveData for observers.
 */
package com.lanlalor.nft.main.mall

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal class CreateOrderBeforeCoroutine(
    private val nftLiveData: MutableLiveData<ApiResp<NftCreateBeforeInfo>>,
    private val mallViewModel: MallViewModel,
    private val nftOrderReq: NftOrderReq
) {
    suspend operator fun invoke() {
        val apiService = mallViewModel.apiRepository
        val beforeResp = apiService.getNftCreateInfo(nftOrderReq)
        // Setting value directly, not through postValue, requires invoke to resume on the main
        // thread.
        nftLiveData.value = beforeResp
    }
}
