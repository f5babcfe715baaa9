/*
 * Binds each Gift.Product to the item_received_gift layout's product variable; if dataBinding is
 * null, the item stays unbound.
 */
package app.gift

import app.binding.ReceivedGiftItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Gift
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter

class GiftItemAdapter : BaseQuickAdapter<Gift.Product, BaseDataBindingHolder<ReceivedGiftItemBinding>>(
    R.layout.item_received_gift
) {
    override fun convert(
        holder: BaseDataBindingHolder<ReceivedGiftItemBinding>,
        item: Gift.Product
    ) {
        holder.dataBinding?.product = item
    }
}
