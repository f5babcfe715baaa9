/*
 * Sealed set of UI events dispatched through AppAction.
 */
package app.action

sealed class UiAction {

    data class MainTabSwitch(val page: Long, val url: String? = null) : UiAction()

    class NewAccountAction(isNewAccount: Boolean = false) : UiAction()
}
