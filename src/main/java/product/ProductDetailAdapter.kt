package product

import c9.a_2
import com.lanlalor.nft.R

object ProductDetailAdapter : a_2<Int>() {
    const val TYPE_HEAD_IMAGE = 1
    const val TYPE_HEAD_MODEL = 2

    // Each list entry is the view type of its row
    override fun d(data: List<Int>, position: Int): Int = data[position]

    init {
        a(TYPE_HEAD_IMAGE, R.layout.item_product_detail_head_image)
        a(TYPE_HEAD_MODEL, R.layout.item_product_detail_head_model)
        // Types 3 to 6 have no named constants, so list entries for those rows must use these
        // literal numbers.
        a(3, R.layout.item_product_detail_picture_start)
        a(4, R.layout.item_product_detail_picture)
        a(5, R.layout.item_product_detail_picrure_end)
        a(6, R.layout.item_product_detail_bottom)
    }
}
