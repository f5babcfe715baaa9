/*
 * Builds the NavDirections objects used to fire the app's global navigation actions, each with its
 * arguments packed under fixed keys. Callers use the companion factory methods. Each returns
 * either an ActionOnlyNavDirections that carries only a destination id, or a nested data class
 * that keeps its values as properties. Those data classes build a fresh Bundle every time
 * arguments is read, so no state is shared between reads or instances. Keys are plain strings, so
 * a key renamed here must also be renamed wherever that destination reads its arguments.
 */
package app.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.lanlalor.nft.R
import java.io.Serializable

/**
 * The outer class has no instance members and is used only through its companion and nested
 * classes.
 */
class MainNavDirections {
    companion object {
        /**
         * ActionOnlyNavDirections supplies the action id with an empty argument Bundle, so these
         * destinations receive no values from here.
         */
        fun toBalanceNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_balance_navigation)

        /**
         * The defaults repeat those of ActionGlobalToGiftNav. For example, toGiftNav(id = "a")
         * yields toRecord false, id "a" and bindingId null.
         */
        fun toGiftNav(
            toRecord: Boolean = false, id: String? = null, bindingId: String? = null
        ): NavDirections = ActionGlobalToGiftNav(toRecord, id, bindingId)

        fun toMallNavigation(nftContent: NFTProduct? = null): NavDirections =
            ActionGlobalToMallNavigation(nftContent)

        fun toProductNav(product: ThemeNftContent): NavDirections = ActionGlobalToProductNav(product)
        fun toSettingNavigation(toPersonal: Boolean = false): NavDirections =
            ActionGlobalToSettingNavigation(toPersonal)

        /**
         * Every parameter except url has a default, so toWebFragment(url) gives a null title,
         * navigate-up enabled, fullScreen true and the action bar kept.
         */
        fun toWebFragment(
            url: String,
            title: String? = null,
            enableNavigateUp: Boolean = true,
            toHomeActivity: Boolean = false,
            fullScreen: Boolean = true,
            noActionBar: Boolean = false,
        ): NavDirections =
            ActionGlobalToWebFragment(url, title, enableNavigateUp, toHomeActivity, fullScreen, noActionBar)

        fun toNorbeTorFragment(nft: ThemeNftContent, url: String, fullScreen: Boolean = true): NavDirections =
            ActionGlobalToNorbeTorFragment(nft, url, fullScreen)

        fun toGetPictureDialog(requestKey: String): NavDirections = ActionGlobalToGetPictureDialog(requestKey)
        fun toOperatePwdNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_operate_pwd_navigation)

        fun toOrderNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_order_nav)

        fun toLoginNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_login_navigation)

        fun toAirdropNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_airdrop_navigation)

        fun toMallSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_mallSearchFragment)

        fun toResellNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_resell_nav)

        fun toBlockchainNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_blockchain_nav)
    }

    /**
     * Being a data class, two instances with equal toRecord, id and bindingId compare equal and
     * share a hash code.
     */
    data class ActionGlobalToGiftNav(
        val toRecord: Boolean = false, val id: String? = null, val bindingId: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_global_to_gift_nav
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("toRecord", toRecord)
                    // putString accepts null, so a null id or bindingId is still stored under its
                    // key rather than left out.
                    putString("id", id)
                    putString("bindingId", bindingId)
                }
            }
    }

    data class ActionGlobalToMallNavigation(
        val nftContent: NFTProduct? = null
    ) : NavDirections {
        override val actionId = R.id.action_global_to_mall_navigation
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The check runs on the declared class, not on the instance, so the same
                    // branch is taken whether nftContent is null or not. If NFTProduct implements
                    // neither interface, the Bundle is returned with no nftContent key and no
                    // exception.
                    if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                        // The cast targets a nullable type so that a null nftContent passes
                        // through and is stored as a null value.
                        putParcelable("nftContent", nftContent as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                        putSerializable("nftContent", nftContent as Serializable?)
                    }
                }
            }
    }

    data class ActionGlobalToProductNav(val product: ThemeNftContent) : NavDirections {
        override val actionId = R.id.action_global_to_product_nav
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Parcelable is tested before Serializable, so a class implementing both is
                    // always stored with putParcelable.
                    if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                        putParcelable("product", product as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                        putSerializable("product", product as Serializable)
                    } else {
                        // The exception is raised when arguments is read, not when the action is
                        // constructed, so building the object alone never fails.
                        throw UnsupportedOperationException(
                            ThemeNftContent::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum."
                        )
                    }
                }
            }
    }

    data class ActionGlobalToSettingNavigation(val toPersonal: Boolean = false) :
        NavDirections {
        override val actionId = R.id.action_global_to_setting_navigation
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("toPersonal", toPersonal)
                }
            }
    }

    data class ActionGlobalToWebFragment(
        val url: String,
        val title: String? = null,
        val enableNavigateUp: Boolean = true,
        val toHomeActivity: Boolean = false,
        val fullScreen: Boolean = true,
        val noActionBar: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_webFragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // title may be null, and the key is then present with a null value.
                    putString("title", title)
                    putString("url", url)
                    putBoolean("enableNavigateUp", enableNavigateUp)
                    putBoolean("toHomeActivity", toHomeActivity)
                    putBoolean("fullScreen", fullScreen)
                    putBoolean("noActionBar", noActionBar)
                }
            }
    }

    data class ActionGlobalToNorbeTorFragment(
        val nft: ThemeNftContent,
        val url: String,
        val fullScreen: Boolean = true,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_NorbeTorFragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // This uses the same Parcelable-then-Serializable choice as
                    // ActionGlobalToProductNav, but stores the value under the key "nft".
                    if (Parcelable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                        putParcelable("nft", nft as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ThemeNftContent::class.java)) {
                        putSerializable("nft", nft as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            ThemeNftContent::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum."
                        )
                    }
                    // url and fullScreen are added after nft, so if the exception above is thrown,
                    // neither key is written.
                    putString("url", url)
                    putBoolean("fullScreen", fullScreen)
                }
            }
    }

    data class ActionGlobalToGetPictureDialog(
        val requestKey: String,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_getPictureDialog
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // requestKey is stored exactly as passed, with no checks applied.
                    putString("requestKey", requestKey)
                }
            }
    }
}
