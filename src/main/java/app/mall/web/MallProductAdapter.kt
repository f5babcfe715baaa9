/*
 * Shows a pageable list of NFTProduct items, one data-bound row per product, with LoadMoreModule
 * enabling the adapter's load-more footer.
 */
package app.mall.web

import app.binding.ItemMainMallProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.NFTProduct
import com.lanlalor.nft.R
import com.chad.library.adapter.base.module.LoadMoreModule

class MallProductAdapter :
    BaseQuickAdapter<NFTProduct, BaseDataBindingHolder<ItemMainMallProductBinding>>(
        R.layout.item_main_mall_product,
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMainMallProductBinding>, item: NFTProduct) {
        // The safe call skips the row when the holder has no data binding.
        holder.dataBinding?.product = item
    }
}
