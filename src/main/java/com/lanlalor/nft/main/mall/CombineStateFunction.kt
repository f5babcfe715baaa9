/*
 * Packs the latest refresh, search and reset events into one Triple, in that order, which
 * MapCollector later destructures by position.
 */
package com.lanlalor.nft.main.mall

internal class CombineStateFunction {
    suspend operator fun invoke(
        p1: MallViewModel.MallEvent.RefreshEvent,
        p2: MallViewModel.MallEvent.SearchEvent,
        p3: MallViewModel.MallEvent.ResetEvent
    ): Triple<MallViewModel.MallEvent.RefreshEvent, MallViewModel.MallEvent.SearchEvent, MallViewModel.MallEvent.ResetEvent> {
        // adapted reference to the Triple constructor
        return Triple(p1, p2, p3)
    }
}
