/*
 * Binds each withdrawal entry into a data-bound row and gives only the final row a different
 * divider and icon.
 */
package withdraw2

import android.view.View
import app.binding.BalanceWithdrawScheduleBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter

class BalanceWithdrawAdapter :
    BaseQuickAdapter<BalanceLog.BWithdrawal, BaseDataBindingHolder<BalanceWithdrawScheduleBinding>>(
        R.layout.item_balance_withdraw_schedule
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<BalanceWithdrawScheduleBinding>,
        item: BalanceLog.BWithdrawal
    ) {
        holder.dataBinding?.withdrawal = item

        // With 3 entries, only position 2 matches data.size - 1, so only that row hides the middle
        // divider.
        if (holder.layoutPosition == data.size - 1) {
            holder.dataBinding?.middleDivider?.visibility = View.GONE
            // On the last row, a null success hides the icon, true shows the checked image, and
            // false shows the close image. The image is set even when the icon is hidden.
            holder.dataBinding?.icon?.visibility =
                if (item.success == null) View.GONE else View.VISIBLE

            if (item.success == true) {
                holder.dataBinding?.icon?.setImageResource(R.drawable.ic_switch_round_checked)
            } else {
                holder.dataBinding?.icon?.setImageResource(R.drawable.ic_close_round_black)
            }
        } else {
            holder.dataBinding?.middleDivider?.visibility = View.VISIBLE
            // Earlier rows use INVISIBLE rather than GONE, so the icon still takes up layout
            // space.
            holder.dataBinding?.icon?.visibility = View.INVISIBLE
        }
    }
}
