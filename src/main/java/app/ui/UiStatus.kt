/*
 * Holds UI state; only the filter is required, and refreshId defaults to -1.
 */
package app.ui

data class UiStatus(
	val query: String? = null,
	val filter: Query.TypedQuery,
	val refreshId: Long = -1L,
	val isInvalidAccount: Boolean = true
)
