/*
 * When invoked, emits one fixed query into a shared flow, so the same query is sent again on every
 * call.
 */
package com.lanlalor.nft.main.collect

import app.ui.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitCollectionLambda(
    private val flow: MutableSharedFlow<Query>,
    private val query: Query
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // emit may suspend until subscribers make room, depending on the flow's buffer settings.
        flow.emit(query)
    }
}
