/*
 * Selectable filter option whose idValue maps ids of 0 or below to null: id 0 gives null, and id 7
 * gives "7".
 */
package filter

data class Label(
    val id: Long = 0,
    val name: String? = null,
) {
    val idValue1: Long get() = id

    val idValue: String? get() = if (id > 0) id.toString() else null

    val nameValue: String? get() = name
}
