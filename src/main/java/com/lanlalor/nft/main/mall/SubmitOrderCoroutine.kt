/*
 * Submits the NFT order request through the view model's apiRepository and publishes the response,
 * whether success or failure, to payLiveData for observers.
 */
package com.lanlalor.nft.main.mall

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal class SubmitOrderCoroutine(
    private val payLiveData: MutableLiveData<ApiResp<PayOrder>>,
    private val mallViewModel: MallViewModel,
    private val nftOrderReq: NftOrderReq
) {
    suspend operator fun invoke() {
        val apiService = mallViewModel.apiRepository
        val resp = apiService.createNftOrder(nftOrderReq)
        // Assigning value rather than calling postValue means invoke must resume on the main
        // thread.
        payLiveData.value = resp
    }
}
