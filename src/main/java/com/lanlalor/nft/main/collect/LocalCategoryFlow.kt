/*
 * Flow builder body that emits exactly one newly created default timed query and then completes.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class LocalCategoryFlow : suspend (FlowCollector<Query.TimedQuery.DefaultQuery>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Query.TimedQuery.DefaultQuery>) {
        p1.emit(Query.TimedQuery.DefaultQuery())
    }
}
