/*
 * Binds each GiftRecord into a data-bound row inflated from item_gift_record, and mixes in
 * LoadMoreModule so the hosting list can request further pages.
 */
package fb

import app.binding.ItemGiftRecordBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.GiftRecord
import com.lanlalor.nft.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 赠送记录
 *
 */
class GiftRecordAdapter : BaseQuickAdapter<GiftRecord, BaseDataBindingHolder<ItemGiftRecordBinding>>(
    layoutResId = R.layout.item_gift_record
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGiftRecordBinding>, item: GiftRecord) {
        // dataBinding is nullable, so when the holder has no binding the row is left unfilled
        // instead of throwing.
        holder.dataBinding?.giftRecord = item
    }
}
