package app.mall.web

import app.base.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent

/**
 * Thin wrappers around MainNavDirections, so callers build navigation actions without importing
 * the generated directions.
 */
class PageRouter {
    companion object {
        fun openHome() = MainNavDirections.openHome()

        fun openCart() = MainNavDirections.openCart()

        fun openOrders() = MainNavDirections.openOrders()

        fun openByRequestKey(requestKey: String) = MainNavDirections.openByRequestKey(requestKey)

        /**
         * Every argument is passed by name, so these defaults apply, not any declared by
         * MainNavDirections.
         */
        fun openRecordedPage(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null,
        ) = MainNavDirections.openRecordedPage(
            toRecord = toRecord, id = id, bindingId = bindingId
        )

        fun openLogin() = MainNavDirections.openLogin()

        /**
         * A null product is forwarded as is.
         */
        fun openProduct(nftContent: NFTProduct? = null) = MainNavDirections.openProduct(nftContent)

        fun openWallet() = MainNavDirections.openWallet()

        fun openThemeNft(
            nft: ThemeNftContent,
            url: String,
            fullScreen: Boolean = true,
        ) = MainNavDirections.openThemeNft(nft, url, fullScreen)

        fun openSettings() = MainNavDirections.openSettings()

        fun openMessages() = MainNavDirections.openMessages()

        fun openTheme(product: ThemeNftContent) = MainNavDirections.openTheme(product)

        fun openAbout() = MainNavDirections.openAbout()

        fun openPersonalCenter(toPersonal: Boolean = false) =
            MainNavDirections.openPersonalCenter(toPersonal = toPersonal)

        /**
         * By default the page opens full screen with navigate-up enabled, the action bar shown,
         * and no home-activity redirect.
         */
        fun openWebPage(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false,
        ) = MainNavDirections.openWebPage(
            url = url,
            title = title,
            enableNavigateUp = enableNavigateUp,
            toHomeActivity = toHomeActivity,
            fullScreen = fullScreen,
            noActionBar = noActionBar,
        )
    }
}
