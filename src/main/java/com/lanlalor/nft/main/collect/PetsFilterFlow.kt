/*
 * Flow builder body that emits exactly one pets-filter query with its default values and then
 * completes.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

class PetsFilterFlow : suspend (FlowCollector<Query.TypedQuery.PetsFilter>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Query.TypedQuery.PetsFilter>) {
        p1.emit(Query.TypedQuery.PetsFilter())
    }
}
