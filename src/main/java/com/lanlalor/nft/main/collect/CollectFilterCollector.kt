/*
 * Wraps a downstream collector and forwards each emitted value only when it is a PetsSearch; all
 * others are dropped.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query.SearchQuery.PetsSearch
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PetsSearch] values. */
class CollectFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is never forwarded.
        if (value is PetsSearch) {
            downstream.emit(value)
        }
    }
}
