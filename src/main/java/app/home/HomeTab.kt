/*
 * Defines the fixed home tabs, and each subclass pairs one id constant with one bottom navigation
 * menu item id. isSelected is the only mutable state, and menuId is 0 unless a subclass sets it.
 */
package app.home

import com.lanlalor.nft.R

abstract class HomeTab(
    val id: Long,
    var isSelected: Boolean = false,
    val menuId: Int = 0
) {

    companion object {
        const val ID_HOME = 100L
        const val ID_MALL = 101L
        const val ID_SQUARE = 102L
        const val ID_COLLECT = 103L
        const val ID_USER = 104L
        /**
         * No tab class here is built with this id.
         */
        const val ID_NONE = -1L
    }

    class HomeTabItem : HomeTab(ID_HOME, menuId = R.id.navigation_home)

    class MallTabItem : HomeTab(ID_MALL, menuId = R.id.navigation_mall)

    class SquareTabItem : HomeTab(ID_SQUARE, menuId = R.id.navigation_square)

    class CollectTabItem : HomeTab(ID_COLLECT, menuId = R.id.navigation_collect)

    class UserTabItem : HomeTab(ID_USER, menuId = R.id.navigation_user)

}
