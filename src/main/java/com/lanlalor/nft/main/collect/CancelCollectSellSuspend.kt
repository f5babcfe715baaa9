/*
 * Coroutine body that asks the view model's repository to remove one item from the collection. It
 * publishes the payload-free response on the given LiveData.
 */
package com.lanlalor.nft.main.collect

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.CoroutineScope

class CancelCollectSellSuspend constructor(
    private val liveData: MutableLiveData<ApiResp<Void>>,
    private val model: CollectViewModel,
    private val itemId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Setting value requires the main thread.
        liveData.value = model.apiRepository.removeCollectionItem(itemId = itemId)
    }
}
