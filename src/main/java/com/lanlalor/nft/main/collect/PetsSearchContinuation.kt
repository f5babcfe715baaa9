package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Emits the initial pets search query into the collector.
class PetsSearchContinuation : suspend (FlowCollector<Query.SearchQuery.PetsSearch>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Query.SearchQuery.PetsSearch>) {
        val query = Query.SearchQuery.PetsSearch(null)
        // Emits exactly one value per invocation and suspends until the collector has accepted it.
        collector.emit(query)
    }
}
