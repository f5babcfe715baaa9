package order

import android.os.Bundle
import com.lanlalor.nft.R
import j3.h0_2

/**
 * 订单页面
 *
 */
class OrderFragmentDirections {

    /**
     * Navigation action that passes orderId in the Bundle under the "orderId" key.
     */
    data class ActionToOrderDetail(
        val orderId: String
    ) : h0_2 {
        private val actionId: Int = R.id.action_orderFragment_to_orderDetailFragment

        override fun i(): Int = actionId

        override fun h(): Bundle {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            return result
        }

        override fun toString(): String =
            "ActionOrderFragmentToOrderDetailFragment(orderId=$orderId)"
    }

    companion object {
        /**
         * Returns the interface type, so callers do not depend on the data class.
         */
        fun toOrderDetail(orderId: String): h0_2 =
            ActionToOrderDetail(orderId)
    }
}
