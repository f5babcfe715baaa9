/*
 * Exposes an untyped upstream flow as a SearchState flow by routing each collection through
 * MapCollector, which expects Triple values.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val flow: Flow<Any?>
) : Flow<MallViewModel.SearchState> {
    override suspend fun collect(collector: FlowCollector<MallViewModel.SearchState>) {
        flow.collect(MapCollector(collector))
    }
}
