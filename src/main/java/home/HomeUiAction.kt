package home

/**
 * What the home page asks of HomeViewModel. A Refresh reloads the page's data; a silent one only
 * tells that a tab finished loading, which ends the pull-to-refresh. Each Refresh is a new event.
 */
sealed class HomeUiAction {
    class Refresh(val silent: Boolean = false) : HomeUiAction()
}
