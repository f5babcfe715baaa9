/*
 * Gives the gift-finished screen's single navigation action, which leads to the gift records and
 * carries no arguments.
 */
package gift

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class GiftFinishedFragmentDirections private constructor() {
    companion object {
        /** The finished screen's button, "check records". */
        fun actionHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_giftFinishedFragment_to_giftRecordFragment)
    }
}
