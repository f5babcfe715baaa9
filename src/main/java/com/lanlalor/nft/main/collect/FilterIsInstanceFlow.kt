/*
 * Wraps a nullable query flow so that downstream collectors receive only its collect-filter
 * queries, in upstream order. Nulls and other query types are dropped.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class FilterIsInstanceFlow(private val upstream: Flow<Query?>) : Flow<Query.TypedQuery.CollectFilter?> {
    override suspend fun collect(collector: FlowCollector<Query.TypedQuery.CollectFilter?>) {
        // Each collection starts a new upstream collection.
        upstream.collect(
            FilterIsInstanceCollector(
                collector
            )
        )
    }
}
