/*
 * Binds each BalanceLog to the item_balance data-binding layout, and mixes in LoadMoreModule so
 * the fragment can page the list.
 */
package app.balance

import app.binding.ItemBalanceBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R

class BalanceLogAdapter
    : BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<ItemBalanceBinding>>(R.layout.item_balance),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemBalanceBinding>, item: BalanceLog) {
        // A holder without a data binding leaves its row unbound.
        val binding = holder.dataBinding ?: return
        binding.balance = item
    }
}
