/*
 * Wraps a collector and passes on only RefreshEvent values, dropping every other emitted value.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class SearchRefreshEventCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallViewModel.MallEvent.RefreshEvent) collector.emit(value)
    }
}
