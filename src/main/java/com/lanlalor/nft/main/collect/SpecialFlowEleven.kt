/*
 * Wraps an upstream flow so that each collect call runs the upstream again through a filtering
 * collector, with no state kept between calls.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Passes on only the DefaultQuery values of the upstream flow.
class SpecialFlowEleven(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SpecialFlowElevenCollector<Any>(collector))
    }

    class SpecialFlowElevenCollector<T>(private val downstream: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any value not of this type is dropped silently, and the upstream goes on emitting.
            if (value is Query.TimedQuery.DefaultQuery) {
                downstream.emit(value)
            }
        }
    }
}
