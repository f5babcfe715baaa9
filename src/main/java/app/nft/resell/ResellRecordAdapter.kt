/*
 * Binds one resale record to a data-bound list row and supports load-more paging. The text, color
 * and size of the stock and status fields depend on whether the record is settled or on sale.
 */
package app.nft.resell

import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.binding.ResellRecordItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.ResellRecord
import com.lanlalor.nft.R

class ResellRecordAdapter :
  BaseQuickAdapter<ResellRecord, BaseDataBindingHolder<ResellRecordItemBinding>>(R.layout.item_resell_record),
  LoadMoreModule {

  override fun convert(holder: BaseDataBindingHolder<ResellRecordItemBinding>, item: ResellRecord) {
    holder.dataBinding?.resellRecord = item
    holder.dataBinding?.nftProduct = item.product
    holder.dataBinding?.nameText?.isVisible = item.showName
    // The income line is hidden while the record is on sale.
    holder.dataBinding?.stockText?.isGone = item.isOnSale
    holder.dataBinding?.stockText?.setTextColor(
      when {
        item.isSettled -> Color.parseColor("#EBB544")
        else -> Color.parseColor("#51B538")
      }
    )
    // Both branches show the same income value; only the label in front of it follows the settled
    // flag.
    holder.dataBinding?.stockText?.text =
      if (item.isSettled) "实得收益：￥${item.income}" else "预计收益：￥${item.income}"
    // On sale, the price gets a price label and a smaller 11sp size; otherwise the bare price is
    // shown at 16sp.
    holder.dataBinding?.statusText?.text =
      if (item.isOnSale) "售价：￥${item.price}" else item.price
    holder.dataBinding?.statusText?.setTextSize(
      TypedValue.COMPLEX_UNIT_SP,
      if (item.isOnSale) 11f else 16f
    )
  }
}
