/*
 * Loads a page of mall sells for a fixed request through the view model's repository and stores it
 * in the given live data.
 */
package com.lanlalor.nft.main.mall

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

internal class MallSellsFetch(
    private val savedLiveData: MutableLiveData<ApiPageResp<MallSells>>,
    private val model: MallViewModel,
    private val req: MallSellsReq,
) {

    suspend operator fun invoke() {
        // Assigning value must happen on the main thread.
        savedLiveData.value = model.apiRepository.getMallSells(req = req)
    }
}
