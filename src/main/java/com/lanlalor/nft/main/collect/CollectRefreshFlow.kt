/*
 * Flow builder body that emits exactly one newly created latest query on each collection and then
 * completes.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class CollectRefreshFlow constructor() :
    suspend (FlowCollector<Query.TimedQuery.LatestQuery>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Query.TimedQuery.LatestQuery>) {
        p1.emit(Query.TimedQuery.LatestQuery())
    }
}
