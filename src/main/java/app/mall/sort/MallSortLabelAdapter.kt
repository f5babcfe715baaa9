/*
 * Binds each LabelCategory to a row that shows its label text and a LabelView of its category
 * options, with its default selection applied. The label converter and change listener are set
 * once per view holder, when the holder is created. When a change reports a non-empty selection,
 * the adapter stores it in the item and notifies onLabelChanged.
 */
package app.mall.sort

import android.widget.TextView
import app.binding.ItemMallSortLabelBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import filter.Label
import filter.LabelCategory
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * description: 商城排序中的标签分类列表
 */
class MallSortLabelAdapter :
    BaseQuickAdapter<LabelCategory, BaseDataBindingHolder<ItemMallSortLabelBinding>>(R.layout.item_mall_sort_label) {

    /**
     * Set by the owner. It receives the category after its selected field has been replaced with
     * the new labels.
     */
    var onLabelChanged: ((LabelCategory) -> Unit)? = null


    override fun convert(
        holder: BaseDataBindingHolder<ItemMallSortLabelBinding>,
        item: LabelCategory
    ) {
        holder.dataBinding?.run {
            labelText.text = item.label
            labelView.setLabels(item.category, item.defSelected)
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemMallSortLabelBinding>,
        position: Int
    ) {
        (viewHolder.dataBinding?.labelView as? LabelView<Label>)?.let { labelView ->
            labelView.setLabelConverter { label: Label, holder: BaseViewHolder ->
                holder.getView<TextView>(android.R.id.text1).apply {
                    text = label.nameValue
                    // The selected state comes from the LabelView's own selection list, so each
                    // option shows as selected exactly when the view holds it.
                    isSelected = labelView.selectedList.contains(label)
                }
            }
            labelView.setLabelChangedListener(object : LabelView.LabelChangedListener<Label> {
                override fun onLabelsChanged(labels: MutableList<Label>) {
                    // An empty selection changes nothing: item.selected keeps its value and no
                    // callback fires.
                    if (labels.isNotEmpty()) {
                        // The position is read when the event fires, so the update goes to the
                        // item now bound to this holder, not the one bound at creation.
                        val item = data[viewHolder.bindingAdapterPosition]
                        item.selected = labels
                        // 回调
                        onLabelChanged?.invoke(item)
                    }
                }
            })
        }
    }

}
