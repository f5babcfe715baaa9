package com.lanlalor.nft.gift

import android.os.Bundle
import androidx.navigation.NavArgs

/** productId is the product shown; collectionId is the member's item that is given. */
data class GiftFragmentArgs(
    val productId: String? = null,
    val collectionId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftFragmentArgs {
            bundle.classLoader = GiftFragmentArgs::class.java.classLoader
            return GiftFragmentArgs(bundle.getString("productId"), bundle.getString("collectionId"))
        }
    }
}
