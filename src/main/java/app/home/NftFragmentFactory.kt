/*
 * Wraps actions from MainNavDirections in named companion functions that return NavDirections, the
 * navigation component's action plus its arguments. Each function holds no state and passes its
 * arguments unchanged to exactly one action. The target is set by the action called, not by the
 * function name. For example, createHomeFragment yields toMallSearchFragment and
 * createHelpFragment yields toLoginNavigation.
 */
package app.home

import androidx.navigation.NavDirections
import app.base.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent

class NftFragmentFactory {

    companion object {
        // 创建首页Nft Fragment
        fun createHomeFragment(): NavDirections {
            return MainNavDirections.toMallSearchFragment()
        }

        fun createMallFragment(): NavDirections {
            return MainNavDirections.toOrderNav()
        }


        fun createSquareFragment(): NavDirections {
            return MainNavDirections.toAirdropNavigation()
        }


        fun createWebFragmentByKey(requestKey: String): NavDirections {
            return MainNavDirections.toGetPictureDialog(requestKey)
        }

        /**
         * 创建WebFragment
         */
        fun createWebFragment(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null
        ): NavDirections {
            // With the defaults this passes false and two null ids.
            return MainNavDirections.toGiftNav(toRecord, id, bindingId)
        }

        /**
         * 创建NftCollectFragment
         */
        fun createCollectFragment(): NavDirections {
            return MainNavDirections.toResellNav()
        }

        /**
         * 创建NftDetailFragment
         */
        fun createNftDetailFragment(nftContent: NFTProduct? = null): NavDirections {
            // A null nftContent, the default, goes on as a null argument.
            return MainNavDirections.toMallNavigation(nftContent)
        }

        /**
         * 创建UserFragment
         */
        fun createUserFragment(): NavDirections {
            return MainNavDirections.toBalanceNavigation()
        }


        /**
         * 创建主题nft fragment
         * @param nft 主题产品
         * @param url 主题url
         */
        fun createThemeNftFragment(
            nft: ThemeNftContent,
            url: String,
            fullScreen: Boolean = true
        ): NavDirections {
            // fullScreen defaults to true, so a caller has to pass false to get a non-full-screen
            // page.
            return MainNavDirections.toNorbeTorFragment(
                nft,
                url,
                fullScreen
            )
        }

        /**
         * 创建SettingsFragment
         */
        fun createSettingsFragment(): NavDirections {
            return MainNavDirections.toOperatePwdNavigation()

        }


        /**
         * @return 关于我们
         */
        fun createAboutFragment(): NavDirections {
            return MainNavDirections.toBlockchainNav()
        }


        /**
         * @return 主题详情
         */
        fun createThemeNftDetailFragment(product: ThemeNftContent): NavDirections {
            return MainNavDirections.toProductNav(product)

        }

        /**
         * @return 帮助
         */
        fun createHelpFragment(): NavDirections {
            return MainNavDirections.toLoginNavigation()
        }


        fun createPersonalFragment(toPersonal: Boolean = false): NavDirections {
            // toPersonal is false unless the caller sets it.
            return MainNavDirections.toSettingNavigation(toPersonal)
        }


        fun createWebPageFragment(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false
        ): NavDirections {
            // The defaults give navigate up enabled, no return to the home activity, full screen
            // and an action bar. HomePagerAdapter builds its web tabs directly instead, with
            // toHomeActivity true, fullScreen false and noActionBar true.
            return MainNavDirections.toWebFragment(
                url,
                title,
                enableNavigateUp,
                toHomeActivity,
                fullScreen,
                noActionBar
            )
        }






    }
}
