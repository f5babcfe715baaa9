/*
 * Turns each upstream Triple of refresh, search and reset events into a SearchState holding the
 * search keyword, the reset event and the refresh time.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector(
    private val collector: FlowCollector<MallViewModel.SearchState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (refresh, search, reset) = value as Triple<MallViewModel.MallEvent.RefreshEvent, MallViewModel.MallEvent.SearchEvent, MallViewModel.MallEvent.ResetEvent>
        collector.emit(MallViewModel.SearchState(search.keyword, reset, refresh.time))
    }
}
