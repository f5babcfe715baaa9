/*
 * Shows BalanceLog entries in a list with load-more support, passing each item to the row's data
 * binding so the layout formats the fields.
 */
package withdraw2

import app.binding.ItemBalanceWithdrawRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R
import com.chad.library.adapter.base.module.LoadMoreModule

class BalanceLogAdapter :
    BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>>(
        R.layout.item_balance_withdraw_record
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>,
        item: BalanceLog
    ) {
        with(holder.dataBinding) {
            // The ?. skips the assignment when the holder has no binding.
            this?.item = item
        }
    }
}
