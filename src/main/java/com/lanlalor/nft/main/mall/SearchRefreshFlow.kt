/*
 * Each call emits a single RefreshEvent(true) to the given collector and returns once that
 * collector has handled it.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class SearchRefreshFlow {

    suspend operator fun invoke(
        emit: FlowCollector<MallViewModel.MallEvent.RefreshEvent>
    ) {
        emit.emit(
            MallViewModel.MallEvent.RefreshEvent(true)
        )
    }
}
