/*
 * Gives each position the layout type stored at that index in the supplied list, choosing among
 * three tag layouts registered as types 0, 1 and 2.
 */
package app.product.tag

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.lanlalor.nft.R

/**
 * description: 按位置返回标签的布局类型
 */
class TagMultiTypeDelegate(private val itemTypes: List<Int>) :
    BaseMultiTypeDelegate<String>() {

    init {
        addItemType(0, R.layout.item_product_detail_tag)
        addItemType(1, R.layout.item_product_detail_tag_mid)
        addItemType(2, R.layout.item_product_detail_tag_end)
    }

    override fun getItemType(data: List<String>, position: Int): Int {
        // The list needs an entry for every data position, or this lookup throws.
        return itemTypes[position]
    }

}
