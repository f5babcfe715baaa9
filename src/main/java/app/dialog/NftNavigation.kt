/*
 * Collects the app's navigation targets in one place. Each companion function returns a
 * NavDirections built by a MainNavDirections factory, and callers pass that result to a
 * NavController to move there. None of these functions navigate on their own; they only forward
 * their arguments, so the argument types and defaults here must match the MainNavDirections
 * signatures.
 */
package app.dialog

import androidx.navigation.NavDirections
import app.base.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent

/**
 * 导航类
 */
class NftNavigation {
    companion object {

        fun openHome(): NavDirections {
            return MainNavDirections.toAirdropNavigation()
        }

        fun openMine(): NavDirections {
            return MainNavDirections.toBalanceNavigation()
        }

        fun openOrders(): NavDirections {
            return MainNavDirections.toBlockchainNav()
        }

        fun openPaymentRequest(requestKey: String): NavDirections {
            return MainNavDirections.toGetPictureDialog(requestKey)
        }

        /**
         * All three arguments are optional; called with none, the direction is built with toRecord
         * false and both ids null.
         */
        fun openNftDetail(toRecord: Boolean = false, id: String? = null, bindingId: String? = null): NavDirections {
            return MainNavDirections.toGiftNav(toRecord, id, bindingId)
        }

        fun openWallet(): NavDirections {
            return MainNavDirections.toLoginNavigation()
        }

        fun openProductDetail(nftContent: NFTProduct? = null): NavDirections {
            return MainNavDirections.toMallNavigation(nftContent)
        }

        fun openCreate(): NavDirections {
            return MainNavDirections.toMallSearchFragment()
        }

        /**
         * fullScreen defaults to true, so a caller must pass false explicitly to get the
         * non-full-screen form.
         */
        fun openThemeNft(nft: ThemeNftContent, url: String, fullScreen: Boolean = true): NavDirections {
            return MainNavDirections.toNorbeTorFragment(nft, url, fullScreen)
        }

        fun openMarket(): NavDirections {
            return MainNavDirections.toOperatePwdNavigation()
        }

        fun openCollection(): NavDirections {
            return MainNavDirections.toOrderNav()
        }

        fun openThemeDetail(product: ThemeNftContent): NavDirections {
            return MainNavDirections.toProductNav(product)
        }

        fun openSettings(): NavDirections {
            return MainNavDirections.toResellNav()
        }

        fun openPersonal(toPersonal: Boolean = false): NavDirections {
            return MainNavDirections.toSettingNavigation(toPersonal)
        }

        /**
         * Only url is required; the defaults are no title, enableNavigateUp true, toHomeActivity
         * false, fullScreen true and noActionBar false, all passed through in the same order.
         */
        fun openWeb(url: String, title: String? = null, enableNavigateUp: Boolean = true, toHomeActivity: Boolean = false, fullScreen: Boolean = true, noActionBar: Boolean = false): NavDirections {
            return MainNavDirections.toWebFragment(url, title, enableNavigateUp, toHomeActivity, fullScreen, noActionBar)
        }
    }
}
