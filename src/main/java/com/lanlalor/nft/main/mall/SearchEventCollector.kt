/*
 * Wraps a collector and passes on only ResetEvent values, dropping every other emitted value.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class SearchEventCollector(
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallViewModel.MallEvent.ResetEvent) collector.emit(value)
    }
}
