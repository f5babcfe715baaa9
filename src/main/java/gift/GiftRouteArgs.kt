package gift

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The gift_navigation graph's arguments, as MainNavDirections.ActionGlobalToGiftNav writes them:
 * toRecord opens the records, id and bindingId name the product and the member's item to give.
 */
data class GiftRouteArgs(
    val toRecord: Boolean = false,
    val id: String? = null,
    val bindingId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftRouteArgs {
            bundle.classLoader = GiftRouteArgs::class.java.classLoader
            return GiftRouteArgs(
                bundle.getBoolean("toRecord", false),
                bundle.getString("id"),
                bundle.getString("bindingId")
            )
        }
    }
}
