/*
 * Binds each image URL string to one pager page by setting imageUrl on that page's data binding;
 * pages without a binding are left unchanged.
 */
package app.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.ScaleImagePageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R

class ScaleImageAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ScaleImagePageBinding>>(
    R.layout.item_game_detail_scale_image_page
) {

    override fun convert(holder: BaseDataBindingHolder<ScaleImagePageBinding>, item: String) {
        holder.dataBinding?.let {
            it.imageUrl = item
        }
    }


}
