/*
 * Turns an upstream flow of any element type into one that emits only its LatestQuery values.
 */
package com.lanlalor.nft.main.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call starts its own upstream collection behind a new filtering wrapper.
        upstream.collect(
            ResultFilterCollector(collector)
        )
    }
}
