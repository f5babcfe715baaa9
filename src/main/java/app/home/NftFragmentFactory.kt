package app.home

import androidx.navigation.NavDirections
import app.base.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent

/**
 * Each method only builds a NavDirections from MainNavDirections; nothing navigates until the
 * result is passed to a NavController.
 */
class NftFragmentFactory {

    companion object {
        // 创建首页Nft Fragment
        fun createHomeFragment(): NavDirections {
            return MainNavDirections.createHomeFragment()
        }

        fun createMallFragment(): NavDirections {
            return MainNavDirections.createMallFragment()
        }


        fun createSquareFragment(): NavDirections {
            return MainNavDirections.createSquareFragment()
        }


        fun createWebFragmentByKey(requestKey: String): NavDirections {
            return MainNavDirections.createWebFragmentByKey(requestKey)
        }

        /**
         * 创建WebFragment
         */
        fun createWebFragment(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null
        ): NavDirections {
            return MainNavDirections.createWebFragment(toRecord, id, bindingId)
        }

        /**
         * 创建NftCollectFragment
         */
        fun createCollectFragment(): NavDirections {
            return MainNavDirections.createCollectFragment()
        }

        /**
         * 创建NftDetailFragment
         */
        fun createNftDetailFragment(nftContent: NFTProduct? = null): NavDirections {
            return MainNavDirections.createNftDetailFragment(nftContent)
        }

        /**
         * 创建UserFragment
         */
        fun createUserFragment(): NavDirections {
            return MainNavDirections.createUserFragment()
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
            return MainNavDirections.createThemeNftFragment(
                nft,
                url,
                fullScreen
            )
        }

        /**
         * 创建SettingsFragment
         */
        fun createSettingsFragment(): NavDirections {
            return MainNavDirections.createSettingsFragment()

        }


        /**
         * @return 关于我们
         */
        fun createAboutFragment(): NavDirections {
            return MainNavDirections.createAboutFragment()
        }


        /**
         * @return 主题详情
         */
        fun createThemeNftDetailFragment(product: ThemeNftContent): NavDirections {
            return MainNavDirections.createThemeNftDetailFragment(product)

        }

        /**
         * @return 帮助
         */
        fun createHelpFragment(): NavDirections {
            return MainNavDirections.createHelpFragment()
        }


        /**
         * Defaults to false.
         */
        fun createPersonalFragment(toPersonal: Boolean = false): NavDirections {
            return MainNavDirections.createPersonalFragment(toPersonal)
        }


        /**
         * Defaults: up navigation on, no return to the home activity, full screen, action bar
         * shown. The pager's web tabs choose the opposite for the last three.
         */
        fun createWebPageFragment(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false
        ): NavDirections {
            return MainNavDirections.createWebPageFragment(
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
