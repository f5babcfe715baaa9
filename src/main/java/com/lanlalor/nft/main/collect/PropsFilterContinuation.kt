package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Emits the initial props filter query into the collector.
class PropsFilterContinuation : suspend (FlowCollector<Query.TypedQuery.PropsFilter>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Query.TypedQuery.PropsFilter>) {
        val query = Query.TypedQuery.PropsFilter()
        // Each invocation builds a new query and emits it exactly once.
        collector.emit(query)
    }
}
