package splash.dialog

import app.base.MainNavDirections
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent
import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as h0_2

/**
 * Factories for navigation directions; each returns the h0_2 built by the call shown, whatever its
 * own name suggests.
 */
internal class Navigation {

    companion object {


        /**
         * Built from the action id directly, not through MainNavDirections.
         */
        fun toMainFromSplash(): h0_2 {
            return a_2(R.id.action_splashFragment_to_mainFragment)
        }

        /**
         * @param url             网页URL
         * @param title           标题
         * @param enableNavigateUp 是否使能返回操作
         * @param fullScreen      全面屏显示
         * @param noActionBar     不显示 ActionBar
         */
        fun toWeb(url: String,
                  title: String ? = null,
                  enableNavigateUp: Boolean = true,
                  toHomeActivity: Boolean = false,
                  fullScreen: Boolean = true,
                  noActionBar: Boolean = false) : h0_2{
            // Arguments are passed by position, so their order must match toWebFragment's
            // parameter order. With the defaults the page is full screen, can navigate up, keeps
            // its action bar and does not go to the home activity. The title may stay null.
            return MainNavDirections.toWebFragment(url,
                title,
                enableNavigateUp,
                toHomeActivity,
                fullScreen,
                noActionBar)
        }

        fun toPersonal(toPersonal: Boolean = false): h0_2 {
            return MainNavDirections.toSettingNavigation(toPersonal)
        }

        fun toProductDetail(toRecord: Boolean = false, id: String? = null, bindingId: String? = null): h0_2 {
            return MainNavDirections.toGiftNav(toRecord, id, bindingId)
        }

        fun toResultPage(requestKey: String): h0_2 {
            return MainNavDirections.toGetPictureDialog(requestKey)
        }

        fun toWallet(): h0_2 {
            return MainNavDirections.toResellNav()
        }

        fun toThemeDetail(product: ThemeNftContent): h0_2 {
            return MainNavDirections.toProductNav(product)
        }

        fun toOrders(): h0_2 {
            return MainNavDirections.toOperatePwdNavigation()
        }

        fun toNftDetail(nftContent: NFTProduct? = null): h0_2 {
            return MainNavDirections.toMallNavigation(nftContent)
        }

        fun toHome(): h0_2 {
            return MainNavDirections.toMallSearchFragment()
        }

        fun toCart(): h0_2 {
            return MainNavDirections.toOrderNav()
        }

        fun toLogin(): h0_2 {
            return MainNavDirections.toBalanceNavigation()
        }

        fun toSettings(): h0_2 {
            return MainNavDirections.toLoginNavigation()
        }

        /**
         * fullScreen defaults to true, as in toWeb.
         */
        fun toThemeWeb(nft: ThemeNftContent, url: String, fullScreen: Boolean = true): h0_2 {
            return MainNavDirections.toNorbeTorFragment(nft, url, fullScreen)
        }

        fun toRegister(): h0_2 {
            return MainNavDirections.toBlockchainNav()
        }

        fun toWelcome(): h0_2 {
            return MainNavDirections.toAirdropNavigation()
        }
    }
}
