package app.gift

import app.binding.ReceivedGiftItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Gift
import com.lanlalor.nft.R
import z8.r_2

class GiftItemAdapter : r_2<Gift.Product, BaseDataBindingHolder<ReceivedGiftItemBinding>>(
    R.layout.item_received_gift
) {
    /**
     * dataBinding is nullable; when it is null the item is not bound.
     */
    override fun C(
        holder: BaseDataBindingHolder<ReceivedGiftItemBinding>,
        item: Gift.Product
    ) {
        holder.dataBinding?.product = item
    }
}
