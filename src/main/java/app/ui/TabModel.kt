/*
 * Pairs a tab's Int type code with its name; the constructor accepts any Int.
 */
package app.ui

data class TabModel(val type: Int, val name: String) {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
    }
}
