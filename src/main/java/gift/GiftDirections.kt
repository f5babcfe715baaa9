package gift

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

/** The gift screen's way on once the gift is sent. */
class GiftDirections private constructor() {
    companion object {
        fun actionGiftNotice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_giftFragment_to_giftFinishedFragment)
    }
}
