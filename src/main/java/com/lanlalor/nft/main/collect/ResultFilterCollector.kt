/*
 * Wraps a downstream collector and forwards each emitted value only when it is a LatestQuery; all
 * others are dropped.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query.TimedQuery.LatestQuery
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [LatestQuery] values. */
class ResultFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is never forwarded.
        if (value is LatestQuery) {
            downstream.emit(value)
        }
    }
}
