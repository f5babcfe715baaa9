/*
 * Filter category holding its options, a committed choice (defSelected) and a pending one
 * (selected); resetFilter() settles them and returns a FilterState.
 */
package filter

data class LabelCategory(
    val label: String? = null,
    val category: List<Label> = emptyList(),
    var defSelected: List<Label> = emptyList(),
    var selected: List<Label> = emptyList()
) {
    val firstDefSelected: Label? get() = if (defSelected.isNotEmpty()) defSelected[0] else null

    val firstDefSelectedName: String? get() = firstDefSelected?.nameValue

    val selectedId: String?
        get() = firstDefSelected?.idValue

    /**
     * If the first committed label's id is 0 or below, the category's own label is shown instead.
     */
    val displayName: String?
        get() = if (selectedId.isNullOrEmpty()) label else firstDefSelectedName

    val hasSelectedId: Boolean get() = selectedId != null && selectedId!!.isNotEmpty()

    val hasNoSelectedId: Boolean get() = selectedId == null


    fun resetFilter(isReset: Boolean = false): FilterState {
        // With isReset the first option is chosen, which needs a non-empty category; otherwise a
        // non-empty pending choice is committed, or else the old commit stays.
        defSelected = if (isReset) listOf(category[0]) else selected.ifEmpty { defSelected }
        selected = emptyList()
        return FilterState(
            firstDefSelected?.idValue1 ?: 0,
            selectedId,
            displayName,
            hasNoSelectedId,
            hasSelectedId
        )
    }
}
