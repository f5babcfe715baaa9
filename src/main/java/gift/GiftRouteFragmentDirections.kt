/*
 * Gives the gift route screen's two ways on. With nothing to give it goes to the gift records.
 * Otherwise it goes to the gift screen, carrying a product id and a collection id.
 */
package gift

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class GiftRouteFragmentDirections private constructor() {
    companion object {
        /** With nothing to give, the route opens the gift records. */
        fun actionEmpty(): NavDirections =
            ActionOnlyNavDirections(R.id.action_giftRouteFragment_to_giftRecordFragment)

        fun actionGift(productId: String?, collectionId: String?): NavDirections =
            ActionGiftRouteFragmentToGiftFragment(productId, collectionId)
    }

    data class ActionGiftRouteFragmentToGiftFragment(
        val productId: String? = null,
        val collectionId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_giftRouteFragment_to_giftFragment

        /**
         * The bundle is built fresh on each read. A null id is stored as a null string under its
         * key rather than left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productId", productId)
                putString("collectionId", collectionId)
            }
    }
}
