/*
 * Immutable snapshot of one category's filter choice, as built by LabelCategory.resetFilter().
 */
package filter

class FilterState(
    val id: Long = 0,
    val selectedId: String? = null,
    val name: String? = null,
    val isDefault: Boolean = true,
    val isActive: Boolean = false
)
