/*
 * Wraps a downstream collector and forwards each emitted value only when it is an EmptyQuery; all
 * others are dropped.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query.TimedQuery.EmptyQuery
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [EmptyQuery] values. */
class EventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is never forwarded.
        if (value is EmptyQuery) {
            downstream.emit(value)
        }
    }
}
