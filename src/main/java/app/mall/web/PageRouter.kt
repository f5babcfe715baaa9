/*
 * Factory functions that each return a navigation direction from MainNavDirections for the caller
 * to navigate with; nothing navigates here. The destination is whatever the called direction
 * points to, e.g. openCart returns toBalanceNavigation and openWallet returns
 * toMallSearchFragment. Arguments pass through unchanged.
 */
package app.mall.web

import app.base.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent

class PageRouter {
    companion object {
        fun openHome() = MainNavDirections.toAirdropNavigation()

        fun openCart() = MainNavDirections.toBalanceNavigation()

        fun openOrders() = MainNavDirections.toBlockchainNav()

        fun openByRequestKey(requestKey: String) = MainNavDirections.toGetPictureDialog(requestKey)

        /**
         * With the defaults, toRecord is false and neither id nor bindingId is set.
         */
        fun openRecordedPage(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null,
        ) = MainNavDirections.toGiftNav(
            toRecord = toRecord, id = id, bindingId = bindingId
        )

        fun openLogin() = MainNavDirections.toLoginNavigation()

        fun openProduct(nftContent: NFTProduct? = null) = MainNavDirections.toMallNavigation(nftContent)

        fun openWallet() = MainNavDirections.toMallSearchFragment()

        fun openThemeNft(
            nft: ThemeNftContent,
            url: String,
            fullScreen: Boolean = true,
        ) = MainNavDirections.toNorbeTorFragment(nft, url, fullScreen)

        fun openSettings() = MainNavDirections.toOperatePwdNavigation()

        fun openMessages() = MainNavDirections.toOrderNav()

        fun openTheme(product: ThemeNftContent) = MainNavDirections.toProductNav(product)

        fun openAbout() = MainNavDirections.toResellNav()

        fun openPersonalCenter(toPersonal: Boolean = false) =
            MainNavDirections.toSettingNavigation(toPersonal = toPersonal)

        /**
         * Only url is required; by default navigate-up is enabled, fullScreen is true, and
         * toHomeActivity and noActionBar are false.
         */
        fun openWebPage(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false,
        ) = MainNavDirections.toWebFragment(
            url = url,
            title = title,
            enableNavigateUp = enableNavigateUp,
            toHomeActivity = toHomeActivity,
            fullScreen = fullScreen,
            noActionBar = noActionBar,
        )
    }
}
