package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Passes on only collect filter queries to the wrapped collector.
class FilterIsInstanceCollector<T> constructor(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this check, so it is never forwarded.
        if (value is Query.TypedQuery.CollectFilter) {
            // The cast is unchecked at runtime; a T that does not fit fails later, where the value
            // is used.
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as T)
        }
    }
}
