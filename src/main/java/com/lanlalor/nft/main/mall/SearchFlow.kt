/*
 * Each call emits one SearchEvent, carrying the keyword given at construction, to the supplied
 * collector.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class SearchFlow(
    private val keyword: String,
) {

    suspend operator fun invoke(
        emit: FlowCollector<MallViewModel.MallEvent.SearchEvent>
    ) {
        emit.emit(
            MallViewModel.MallEvent.SearchEvent(keyword)
        )
    }
}
