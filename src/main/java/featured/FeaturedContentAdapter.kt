/*
 * Puts each FeaturedContent item into the item_home_featured layout through a countdown
 * data-binding holder, and adds the load-more module so the hosting list can page in more items.
 */
package featured

import app.binding.ItemHomeFeaturedBinding
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [FeaturedContent]列表适配器
 */
class FeaturedContentAdapter :
    BaseQuickAdapter<FeaturedContent, CountdownDataBindingHolder<ItemHomeFeaturedBinding>>(R.layout.item_home_featured),
    LoadMoreModule {

    override fun convert(
        holder: CountdownDataBindingHolder<ItemHomeFeaturedBinding>,
        item: FeaturedContent
    ) {
        // The binding is nullable, so a holder without one is left unbound.
        holder.dataBinding?.setFeaturedContent(item)
    }
}
