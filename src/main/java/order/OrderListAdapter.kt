/*
 * Binds each order to a list row and colors the status text accent for status 0 and grey for all
 * others. For a status-0 order with a remainingTime value, that value is read as an end time in
 * milliseconds. The time left until then is appended to the status, or 00:00 once it has passed.
 * The full bind also sets product and order on the binding. The payload bind only refreshes the
 * status, and it is the only path that reports expiry through onExpired.
 */
package order

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Order
import com.lanlalor.nft.R
import app.binding.AbstractOrderItemBinding as ItemUserOrderBinding
import app.util2.DurationFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 用户订单列表适配器
 *
 */
class OrderListAdapter : BaseQuickAdapter<Order, BaseDataBindingHolder<ItemUserOrderBinding>>(R.layout.item_user_order),
    LoadMoreModule {
    /**
     * Called with the row's adapter position when a payload refresh finds that a pending order's
     * time has run out; the full bind never calls it.
     */
    var onExpired: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemUserOrderBinding>, item: Order) {
        holder.dataBinding?.setProduct(item.nftProduct)
        holder.dataBinding?.setOrder(item)
        holder.dataBinding?.tvStatus?.text = item.getStatusText()
        val color = if (item.status == 0) "#EBB544" else "#EEEEEE"
        holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor(color))
        //待支付订单在状态后显示剩余支付时间
        if (item.status == 0) {
            val remainingTime = item.remainingTime
            if (!remainingTime.isNullOrEmpty()) {
                // toLong throws NumberFormatException if remainingTime is not a plain integer
                // string.
                val endTime = remainingTime.toLong()
                // getTimeSpan returns endTime minus now in the given unit, and 1 selects
                // milliseconds. An end time 90000 ms in the future gives 90000, and one already
                // past gives a value of zero or less.
                val remainingMillis = TimeUtils.getTimeSpan(endTime, TimeUtils.getNowMills(), 1)
                if (remainingMillis > 0)
                    holder.dataBinding?.tvStatus?.text =
                        item.getStatusText() + " " + DurationFormatter.formatMinutesSeconds(remainingMillis)
                else {
                    holder.dataBinding?.tvStatus?.text = item.getStatusText() + " 00:00"
                }
            }
        }
    }

    /**
     * Runs for partial updates that carry a payload. The payload contents are ignored, so posting
     * any payload refreshes the countdown without rebinding product or order.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemUserOrderBinding>,
        item: Order,
        payloads: List<Any>
    ) {
        //拼接付款时间
        holder.dataBinding?.tvStatus?.text = item.getStatusText()
        val color = if (item.status == 0) "#EBB544" else "#EEEEEE"
        holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor(color))

        if (item.status == 0) {
            val remainingTime = item.remainingTime
            if (!remainingTime.isNullOrEmpty()) {
                val endTime = remainingTime.toLong()
                val remainingMillis = TimeUtils.getTimeSpan(endTime, TimeUtils.getNowMills(), 1)
                if (remainingMillis > 0) {
                    holder.dataBinding?.tvStatus?.text =
                        item.getStatusText() + " " + DurationFormatter.formatMinutesSeconds(
                            remainingMillis
                        )
                } else {
                    // This fires on every payload refresh of an expired row, not just once.
                    // bindingAdapterPosition is -1 (NO_POSITION) if the row is no longer bound.
                    onExpired?.invoke(holder.bindingAdapterPosition)
                    holder.dataBinding?.tvStatus?.text = item.getStatusText() + " 00:00"
                }
            }
        }
    }
}
