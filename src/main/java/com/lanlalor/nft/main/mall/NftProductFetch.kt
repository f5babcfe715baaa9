package com.lanlalor.nft.main.mall

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.network.response.ApiResp

internal class NftProductFetch(
    private val savedLiveData: MutableLiveData<ApiResp<NFTProduct>>,
    private val model: MallViewModel,
    private val id: String?,
) {

    suspend operator fun invoke() {
        // A null id is sent as empty; each call replaces whatever result was held before.
        savedLiveData.value = model.apiRepository.getNftProductInfo(id = id.orEmpty())
    }
}
