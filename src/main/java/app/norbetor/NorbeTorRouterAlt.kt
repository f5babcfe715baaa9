package app.norbetor

import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent
import app.base.MainNavDirections

/**
 * Same functions and defaults as NorbeTorRouter, each forwarding unchanged to MainNavDirections; a
 * default changed in one class is not reflected in the other.
 */
class NorbeTorRouterAlt {
    companion object {
        fun openHome(): NavDirections = MainNavDirections.toAirdropNavigation()

        fun openMyNfts(): NavDirections = MainNavDirections.toResellNav()

        fun openShop(): NavDirections = MainNavDirections.toMallSearchFragment()

        fun openResultPage(requestKey: String): NavDirections = MainNavDirections.toGetPictureDialog(requestKey)

        /**
         * @param toRecord 是否跳转到绑定记录页
         * @param bindingId 跳转到绑定页面的绑定id
         */
        fun openBindingPage(toRecord: Boolean = false, id: String? = null, bindingId: String? = null): NavDirections =
                MainNavDirections.toGiftNav(toRecord, id, bindingId)

        fun openSettings(): NavDirections = MainNavDirections.toOperatePwdNavigation()

        /**
         * Passing no product forwards a null nftContent unchanged.
         */
        fun openProductDetail(nftContent: NFTProduct? = null): NavDirections =
                MainNavDirections.toMallNavigation(nftContent)

        fun openHelp(): NavDirections = MainNavDirections.toBlockchainNav()

        /**
         * The fullScreen default of true matches the value NorbeTorFragmentArgs falls back to when
         * "fullScreen" is absent.
         */
        fun openNorbeTor(nft: ThemeNftContent, url: String, fullScreen: Boolean = true): NavDirections =
                MainNavDirections.toNorbeTorFragment(nft, url, fullScreen)

        fun openNotifications(): NavDirections =
                MainNavDirections.toBalanceNavigation()

        fun openOrders(): NavDirections = MainNavDirections.toOrderNav()

        fun openThemeNft(product: ThemeNftContent): NavDirections = MainNavDirections.toProductNav(product)

        fun openAccount(): NavDirections = MainNavDirections.toLoginNavigation()

        fun openPersonalCenter(toPersonal: Boolean = false): NavDirections = MainNavDirections.toSettingNavigation(toPersonal)

        /**
         * 网页容器
         *
         * @param title 网页标题
         * @param enableNavigateUp 网页是否可返回
         * @param toHomeActivity 点击返回后是否跳转首页
         * @param fullScreen 是否沉浸式样式，去除导航栏
         */
        fun openWebPage(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false
        ): NavDirections = MainNavDirections.toWebFragment(
                url, title, enableNavigateUp, toHomeActivity, fullScreen, noActionBar
        )
    }
}
