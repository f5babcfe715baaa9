/*
 * Broadcasts UI actions across the app: callers pass a UiAction to uiActionHandler, which emits it
 * on one shared flow, and two filtered flows expose each subtype.
 */
package app.action

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Singleton
class AppAction @Inject constructor() {
    private val scope = CoroutineScope(SupervisorJob() + CoroutineName("app_action"))

    private val uiActions = MutableSharedFlow<UiAction>()

    /**
     * Shared eagerly with no replay, so it consumes events from construction on, but a collector
     * only receives events emitted after it subscribes.
     */
    val mainTabSwitches: Flow<UiAction.MainTabSwitch> =
        uiActions.filterIsInstance<UiAction.MainTabSwitch>().shareIn(scope, SharingStarted.Eagerly)

    val newAccountEvents: Flow<UiAction.NewAccountAction> =
        uiActions.filterIsInstance<UiAction.NewAccountAction>().shareIn(scope, SharingStarted.Eagerly)

    val uiActionHandler: (UiAction) -> Unit = { uiAction: UiAction ->
        scope.launch {
            uiActions.emit(uiAction)
        }
    }
}
