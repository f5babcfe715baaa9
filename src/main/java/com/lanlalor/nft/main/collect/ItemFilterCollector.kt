/*
 * Wraps a downstream collector and forwards each emitted value only when it is a PetsFilter; all
 * others are dropped.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query.TypedQuery.PetsFilter
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PetsFilter] values. */
class ItemFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is never forwarded.
        if (value is PetsFilter) {
            downstream.emit(value)
        }
    }
}
