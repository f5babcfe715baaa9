/*
 * Filters an upstream flow down to ResetEvent values by collecting it through a
 * SearchEventCollector around the downstream collector.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SearchEventCollector(collector))
    }
}
