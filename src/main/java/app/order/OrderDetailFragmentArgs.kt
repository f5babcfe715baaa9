/*
 * Carries the one required navigation argument, orderId, and converts it to and from a Bundle or a
 * SavedStateHandle, both keyed by "orderId". The two readers reject a missing key or a null value
 * with IllegalArgumentException, so every instance they build holds a non-null orderId.
 */
package app.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(val orderId: String) : NavArgs {
    /**
     * Writes the same "orderId" key that fromBundle reads, so the two calls round-trip.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("orderId", this@OrderDetailFragmentArgs.orderId) }
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("orderId", this@OrderDetailFragmentArgs.orderId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            // Checking the key first tells a missing argument apart from one stored as null, and
            // each case gets its own message.
            val orderId = if (bundle.containsKey("orderId")) {
                bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            return OrderDetailFragmentArgs(orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
            // Follows the same missing-versus-null rule as fromBundle, but it reads from the
            // handle's saved values.
            val orderId = if (savedStateHandle.contains("orderId")) {
                savedStateHandle.get<String>("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            return OrderDetailFragmentArgs(orderId)
        }
    }
}
