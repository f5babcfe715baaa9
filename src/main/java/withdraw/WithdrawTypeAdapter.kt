/*
 * Binds each integer withdrawal type to a list item whose root view is a TextView and sets its
 * start drawable and title. Type 0 gets the wxpay icon and title, and type 1 gets the alipay ones.
 */
package withdraw

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding2.DataBindingAdapters.setDrawableStart
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R

class WithdrawTypeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_withdraw_type) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.bindType(item)
    }

    private fun BaseViewHolder.bindType(type: Int) {
        // The cast throws if the item layout's root is not a TextView. Types other than 0 and 1
        // leave the recycled view's previous content unchanged.
        val tvType = itemView as TextView
        when (type) {
            0 -> {
                setDrawableStart(tvType, R.drawable.ic_withdraw_wxpay)
                tvType.text = StringUtils.getString(R.string.title_withdraw_wxpay)
            }

            1 -> {
                setDrawableStart(tvType, R.drawable.ic_withdraw_alipay)
                tvType.text = StringUtils.getString(R.string.title_withdraw_alipay)
            }
        }
    }

}
