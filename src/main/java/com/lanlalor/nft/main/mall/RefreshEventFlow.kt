/*
 * Filters an upstream flow down to RefreshEvent values by collecting it through a
 * RefreshEventCollector around the downstream collector.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RefreshEventCollector(collector))
    }
}
