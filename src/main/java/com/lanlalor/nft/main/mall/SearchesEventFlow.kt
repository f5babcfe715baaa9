/*
 * Filters an upstream flow down to SearchEvent values by collecting it through a
 * SearchesEventCollector around the downstream collector.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchesEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SearchesEventCollector(collector))
    }
}
