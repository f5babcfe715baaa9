/*
 * Refresh stamps its creation time by default, so successive Refresh values compare unequal.
 */
package app.home

sealed class RefreshAction {
    object Empty : RefreshAction()
    data class Refresh(val id: Long = System.currentTimeMillis()) : RefreshAction()
}
