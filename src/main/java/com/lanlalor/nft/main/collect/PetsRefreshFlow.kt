/*
 * Flow builder body that emits exactly one newly created filtered query on each collection and
 * then completes.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class PetsRefreshFlow constructor() :
    suspend (FlowCollector<Query.TimedQuery.FilteredQuery>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Query.TimedQuery.FilteredQuery>) {
        p1.emit(Query.TimedQuery.FilteredQuery())
    }
}
