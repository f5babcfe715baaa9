/*
 * Filters an upstream flow down to RefreshEvent values by collecting it through a
 * SearchRefreshEventCollector around the downstream collector.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchRefreshEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SearchRefreshEventCollector(collector))
    }
}
