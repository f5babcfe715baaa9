/*
 * Shows each CollectionOuterProduct in a list row from item_main_collect_2 by handing the item to
 * the row's data binding. It also supplies its own load-more module through
 * DraggableModuleFactory.
 */
package app.collect

import app.binding.ItemMainCollectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import loadmore2.DraggableModuleCreator
import loadmore2.DraggableModuleFactory

class CollectionAdapter :
    BaseQuickAdapter<CollectionOuterProduct, BaseDataBindingHolder<ItemMainCollectBinding>>(R.layout.item_main_collect_2),
    DraggableModuleCreator {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMainCollectBinding>,
        item: CollectionOuterProduct
    ) {
        // The ?. skips the assignment when the holder carries no binding.
        holder.dataBinding?.collectionProduct = item
    }

    override fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Passes this adapter and the given one to the factory.
        return DraggableModuleFactory.create(this, baseQuickAdapter)
    }

}
