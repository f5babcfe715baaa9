/*
 * Wraps an upstream flow and, on each collect call, runs the upstream anew with a collector that
 * forwards matching values to the downstream in their original order.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Passes on only the TimedQuery values of the upstream flow.
class SpecialFlowOne(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SpecialFlowOneCollector<Any>(collector))
    }

    class SpecialFlowOneCollector<T>(private val downstream: FlowCollector<Any>) : FlowCollector<Any>{
        override suspend fun emit(value: Any) {
            // The is check also matches any subtype of TimedQuery, and other values are skipped.
            if (value is Query.TimedQuery){
                downstream.emit(value)
            }
        }
    }
}
