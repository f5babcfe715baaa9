/*
 * Paged list of sell records: each row binds the whole MallSells as sells and its sellInfo as
 * product, and LoadMoreModule adds the load-more footer used for paging.
 */
package app.mall.sells

import app.binding.MallSellsBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.MallSells
import com.lanlalor.nft.R

class SellAdapter : BaseQuickAdapter<MallSells, BaseDataBindingHolder<MallSellsBaseBinding>>(R.layout.item_mall_detail_sell),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<MallSellsBaseBinding>, item: MallSells) {
        // dataBinding is null when the row layout has no binding, in which case the row stays
        // unbound.
        holder.dataBinding?.sells = item
        holder.dataBinding?.product = item.sellInfo
    }
}
