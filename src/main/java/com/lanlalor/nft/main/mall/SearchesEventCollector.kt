/*
 * Wraps a collector and passes on only SearchEvent values, dropping every other emitted value.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class SearchesEventCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallViewModel.MallEvent.SearchEvent) collector.emit(value)
    }
}
