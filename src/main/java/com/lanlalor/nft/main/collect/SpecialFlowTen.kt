/*
 * Filters like SpecialFlowEleven: each collect call starts the upstream again, and its collector
 * forwards matching values while dropping all others.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Query

// Passes on only the DefaultQuery values of the upstream flow.
class SpecialFlowTen(private val upstream: Flow<Any>):Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Downstream emits run inside the upstream's emit, so a slow collector suspends the
        // upstream.
        upstream.collect(SpecialFlowTenCollector<Any>(collector))
    }

    class SpecialFlowTenCollector<T>(private val downstream: FlowCollector<Any>):FlowCollector<Any>{
        override suspend fun emit(value: Any) {
            if (value is Query.TimedQuery.DefaultQuery) {
                downstream.emit(value)
            }
        }
    }
}
