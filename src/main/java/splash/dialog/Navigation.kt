/*
 * Holds static factories, all in a companion object, that each build one NavDirections value.
 * toMainFromSplash wraps a single action id in ActionOnlyNavDirections, and every other factory
 * forwards its arguments unchanged to one generated MainNavDirections builder. Callers hand the
 * returned value to a NavController; nothing here navigates or keeps state.
 */
package splash.dialog

import app.base.MainNavDirections
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Factories for navigation directions; each returns the NavDirections built by the call shown, whatever its
 * own name suggests.
 */
internal class Navigation {

    companion object {


        fun toMainFromSplash(): NavDirections {
            // ActionOnlyNavDirections carries no arguments, so the destination gets an empty
            // argument bundle, and the action id must exist in the graph of whichever
            // NavController navigates with it.
            return ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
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
                  noActionBar: Boolean = false) : NavDirections{
            // Arguments are passed by position in the builder's order, so reordering this method's
            // parameters or the builder's could silently swap the four Boolean flags, which all
            // share one type.
            return MainNavDirections.toWebFragment(url,
                title,
                enableNavigateUp,
                toHomeActivity,
                fullScreen,
                noActionBar)
        }

        fun toPersonal(toPersonal: Boolean = false): NavDirections {
            return MainNavDirections.toSettingNavigation(toPersonal)
        }

        /**
         * Called with no arguments, this passes false and two nulls, and the nullable ids reach
         * the builder without any check.
         */
        fun toProductDetail(toRecord: Boolean = false, id: String? = null, bindingId: String? = null): NavDirections {
            return MainNavDirections.toGiftNav(toRecord, id, bindingId)
        }

        fun toResultPage(requestKey: String): NavDirections {
            return MainNavDirections.toGetPictureDialog(requestKey)
        }

        fun toWallet(): NavDirections {
            return MainNavDirections.toResellNav()
        }

        fun toThemeDetail(product: ThemeNftContent): NavDirections {
            return MainNavDirections.toProductNav(product)
        }

        fun toOrders(): NavDirections {
            return MainNavDirections.toOperatePwdNavigation()
        }

        /**
         * nftContent defaults to null and is forwarded as is, so the builder's parameter must
         * accept null.
         */
        fun toNftDetail(nftContent: NFTProduct? = null): NavDirections {
            return MainNavDirections.toMallNavigation(nftContent)
        }

        fun toHome(): NavDirections {
            return MainNavDirections.toMallSearchFragment()
        }

        fun toCart(): NavDirections {
            return MainNavDirections.toOrderNav()
        }

        fun toLogin(): NavDirections {
            return MainNavDirections.toBalanceNavigation()
        }

        fun toSettings(): NavDirections {
            return MainNavDirections.toLoginNavigation()
        }

        /**
         * fullScreen defaults to true, the same default toWeb uses.
         */
        fun toThemeWeb(nft: ThemeNftContent, url: String, fullScreen: Boolean = true): NavDirections {
            return MainNavDirections.toNorbeTorFragment(nft, url, fullScreen)
        }

        fun toRegister(): NavDirections {
            return MainNavDirections.toBlockchainNav()
        }

        fun toWelcome(): NavDirections {
            return MainNavDirections.toAirdropNavigation()
        }
    }
}
