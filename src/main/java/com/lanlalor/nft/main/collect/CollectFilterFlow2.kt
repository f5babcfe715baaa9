/*
 * Flow builder body that emits exactly one collect-filter query with its default values and then
 * completes.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class CollectFilterFlow2 : suspend (FlowCollector<Query.TypedQuery.CollectFilter>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Query.TypedQuery.CollectFilter>) {
        p1.emit(Query.TypedQuery.CollectFilter())
    }
}
