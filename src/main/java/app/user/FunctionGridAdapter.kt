/*
 * Renders FunctionEntity items in a grid whose row layout is picked from each entry's type field.
 * FunctionTypeProvider maps type 0 to the top layout and type 1 to the bottom layout. convert then
 * sets the label and places the icon above the text for top rows, or on the left with
 * ic_user_entry on the right for bottom rows.
 */
package app.user

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R

class FunctionGridAdapter : BaseDelegateMultiAdapter<FunctionEntity, BaseViewHolder>() {

    companion object {
        const val ITEM_TYPE_TOP = 0
        const val ITEM_TYPE_BOTTOM = 1
    }

    init {
        setMultiTypeDelegate(FunctionTypeProvider())
    }

    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        val view = holder.getView<AppCompatTextView>(R.id.tv_name)
        view.setText(item.name)
        // The branch follows the view type chosen by FunctionTypeProvider, so it matches the
        // inflated layout.
        when (holder.itemViewType) {
            ITEM_TYPE_TOP ->
                view.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
            ITEM_TYPE_BOTTOM ->
                view.setCompoundDrawablesWithIntrinsicBounds(
                    item.icon,
                    0, R.drawable.ic_user_entry, 0
                )
        }
    }

    class FunctionTypeProvider : BaseMultiTypeDelegate<FunctionEntity>() {

        init {
            addItemType(ITEM_TYPE_TOP, R.layout.item_user_top_functions)
            addItemType(ITEM_TYPE_BOTTOM, R.layout.item_user_bottom_functions)
        }

        override fun getItemType(data: List<FunctionEntity>, position: Int): Int {
            // The view type is read straight from the entity, so each FunctionEntity.type must be
            // one of the two registered values.
            return data[position].type
        }

    }
}
