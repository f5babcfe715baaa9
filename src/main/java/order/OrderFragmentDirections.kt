/*
 * Builds the navigation action from the order list to order detail, with the order id as its only
 * argument.
 */
package order

import android.os.Bundle
import com.lanlalor.nft.R
import androidx.navigation.NavDirections

/**
 * 订单页面
 *
 */
class OrderFragmentDirections {

    data class ActionToOrderDetail(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

        /**
         * A new Bundle is built on each read, so callers never share or change one instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            return result
        }

        override fun toString(): String =
            "ActionOrderFragmentToOrderDetailFragment(orderId=$orderId)"
    }

    companion object {
        fun toOrderDetail(orderId: String): NavDirections =
            ActionToOrderDetail(orderId)
    }
}
