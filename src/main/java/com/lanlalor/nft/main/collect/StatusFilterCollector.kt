/*
 * Wraps a downstream collector and forwards each emitted value only when it is a PropsFilter; all
 * others are dropped.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query.TypedQuery.PropsFilter
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [PropsFilter] values. */
class StatusFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is never forwarded.
        if (value is PropsFilter) {
            downstream.emit(value)
        }
    }
}
