/*
 * Asks the view model's repository whether the order identified by orderId has been paid, then
 * publishes the full response on payResultLiveData.
 */
package com.lanlalor.nft.main.mall

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.network.response.ApiResp

internal class CheckPayResultCoroutine(
    private val payResultLiveData: MutableLiveData<ApiResp<Boolean>>,
    private val mallViewModel: MallViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        val apiService = mallViewModel.apiRepository
        val resp = apiService.checkOrderPaid(orderId)
        // Assigning value instead of using postValue means this coroutine must resume on the main
        // thread.
        payResultLiveData.value = resp
    }
}
