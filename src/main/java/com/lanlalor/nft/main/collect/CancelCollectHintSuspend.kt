/*
 * Coroutine body that fetches the cancel-collect hint for one item through the view model's
 * repository. It publishes the response on the given LiveData.
 */
package com.lanlalor.nft.main.collect

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.CoroutineScope

class CancelCollectHintSuspend constructor(
    private val liveData: MutableLiveData<ApiResp<CancelCollectHint>>,
    private val model: CollectViewModel,
    private val itemId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Setting value rather than posting it means this must run on the main thread.
        liveData.value = model.apiRepository.getCancelCollectHint(itemId = itemId)
    }
}
