/*
 * Forwards only ResetEvent values to the wrapped collector and silently drops every other value,
 * including null.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val v = value as? MallViewModel.MallEvent.ResetEvent
        if (v != null) collector.emit(v)
    }
}
