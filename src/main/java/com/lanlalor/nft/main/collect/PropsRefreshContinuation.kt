package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Emits the initial props refresh query into the collector.
class PropsRefreshContinuation : suspend (FlowCollector<Query.TimedQuery.EmptyQuery>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Query.TimedQuery.EmptyQuery>) {
        val query = Query.TimedQuery.EmptyQuery()
        // Suspends until the collector accepts the value. Nothing else is emitted by this
        // invocation.
        collector.emit(query)
    }
}
