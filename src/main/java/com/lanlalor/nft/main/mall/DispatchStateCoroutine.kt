/*
 * Emits its one stored MallEvent into the shared flow, suspending if the flow's buffer cannot take
 * it yet.
 */
package com.lanlalor.nft.main.mall

import kotlinx.coroutines.flow.MutableSharedFlow

internal class DispatchStateCoroutine(
    private val sharedFlow: MutableSharedFlow<MallViewModel.MallEvent>,
    private val mallEvent: MallViewModel.MallEvent,
) {
    suspend operator fun invoke() {
        sharedFlow.emit(mallEvent)
    }
}
