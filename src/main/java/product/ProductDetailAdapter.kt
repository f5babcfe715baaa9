/*
 * Maps each row of the product detail list to its layout: the list data is a sequence of Int view
 * types, and getItemType returns the entry itself, so data [1, 3, 4, 5, 6] builds five rows in
 * that order.
 */
package product

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.lanlalor.nft.R

object ProductDetailAdapter : BaseMultiTypeDelegate<Int>() {
    const val TYPE_HEAD_IMAGE = 1
    const val TYPE_HEAD_MODEL = 2

    // Each list entry is the view type of its row
    override fun getItemType(data: List<Int>, position: Int): Int = data[position]

    /**
     * Each type value that can appear in the list data must be registered here, or its row has no
     * layout.
     */
    init {
        addItemType(TYPE_HEAD_IMAGE, R.layout.item_product_detail_head_image)
        addItemType(TYPE_HEAD_MODEL, R.layout.item_product_detail_head_model)
        addItemType(3, R.layout.item_product_detail_picture_start)
        addItemType(4, R.layout.item_product_detail_picture)
        addItemType(5, R.layout.item_product_detail_picrure_end)
        addItemType(6, R.layout.item_product_detail_bottom)
    }
}
