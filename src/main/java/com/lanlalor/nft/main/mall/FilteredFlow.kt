/*
 * Wraps an upstream flow so each collection passes through FilterIsInstanceCollector, yielding
 * only ResetEvent values.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }
}
