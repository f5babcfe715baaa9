/*
 * Shows a list of tag strings in the txt_tag view. TagMultiTypeDelegate picks each row's layout by
 * position from the given type list.
 */
package app.product.tag

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter

/**
 * description: 普通标签
 */
class TagAdapter(types: List<Int>) : BaseDelegateMultiAdapter<String, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(TagMultiTypeDelegate(types))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txt_tag, item)
    }
}
