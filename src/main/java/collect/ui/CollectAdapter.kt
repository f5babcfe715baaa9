/*
 * Shows a user's collection list in three row layouts, chosen by each item's type field.
 * CollectItemProvider turns that type into a view type and a layout. onItemViewHolderCreated
 * attaches a data binding to each new row once, and convert later fetches that binding to fill the
 * row. Rows are recycled, so the pet branch clears its image frame and hides its status views
 * before it fills them again. LoadMoreModule adds the base adapter library's paged loading.
 */
package collect.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CollectionOuterProductBindingBase
import app.binding.CollectionOuterProductBindingBase as ItemMainCollectDigitalBinding
import app.binding.ItemMainCollectPetBinding
import app.binding2.DataBindingAdapters
import app.util.PriceFormatter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.lanlalor.nft.R
import com.lanlalor.nft.ui.view.MyRoundedImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import java.text.DecimalFormat

class CollectAdapter : BaseDelegateMultiAdapter<CollectionOuterProduct, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * View type ids shared by CollectItemProvider, onItemViewHolderCreated and convert, so the
     * three must keep the same values.
     */
    companion object {
        const val TYPE_DIGITAL = 1
        const val TYPE_PET = 2
        const val TYPE_PROP = 3
    }

    init {
        // The delegate is set in init so that it exists before any row is created or bound.
        setMultiTypeDelegate(CollectItemProvider())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is created here once for each holder. In convert, getBinding returns null
        // for a view that was never bound, and then every safe-call update there does nothing.
        when (viewType) {
            TYPE_DIGITAL -> {
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }
            TYPE_PET -> {
                DataBindingUtil.bind<ItemMainCollectPetBinding>(viewHolder.itemView)?.apply {
                    // Swallow all touches so the level bar cannot be dragged
                    seekBar.setOnTouchListener { _, _ -> true }
                }
            }
            TYPE_PROP -> {
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectionOuterProduct) {
        when (holder.itemViewType) {
            TYPE_DIGITAL -> {
                val binding = DataBindingUtil.getBinding<ItemMainCollectDigitalBinding>(
                    holder.itemView
                )
                binding?.setCollectionOuterProduct(item)
                // If any copies are for sale, the text gets both counts (for example owned 5 and
                // selling 2). Otherwise it gets the owned count alone.
                binding?.statusText?.text = if (item.sellingCount > 0) {
                    context.resources.getString(
                        R.string.txt_my_collect_in_selling,
                        item.ownedCount,
                        item.sellingCount
                    )
                } else {
                    context.resources.getString(R.string.txt_my_collect_in_stock, item.ownedCount)
                }
            }
            TYPE_PET -> {
                val binding = DataBindingUtil.getBinding<ItemMainCollectPetBinding>(
                    holder.itemView
                )
                binding?.setProduct(item)

                // A recycled holder still holds the previous item's image views, so the frame is
                // emptied first. Without this, each bind would stack new images onto the old ones.
                binding?.frame?.removeAllViews()
                item.images?.forEach { url ->
                    binding?.frame?.let {
                        // The corner radius is 12dp, converted to pixels for the current screen
                        // density.
                        val imageView = MyRoundedImageView(context, null, SizeUtils.dp2px(12f).toFloat())
                        imageView.apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            DataBindingAdapters.loadImage(this, url)
                        }
                        // -1 is MATCH_PARENT, so every image fills the frame and each later image
                        // is drawn over the earlier ones.
                        it.addView(imageView, FrameLayout.LayoutParams(-1, -1))
                    }
                }
                // These three views are hidden first so a recycled row does not keep the last
                // item's status. The branches below show them again. If hasStatus is false, or no
                // branch matches, they stay hidden.
                binding?.container?.visibility = View.GONE
                binding?.divider?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
                if (item.hasStatus) {
                    // isSending is checked before status, so it wins over any status value.
                    if (item.isSending) {
                        binding?.container?.visibility = View.VISIBLE
                        binding?.subtitleText?.gravity = Gravity.CENTER
                        binding?.subtitleText?.text =
                            context.getString(R.string.txt_item_collect_sending)
                    } else if (item.status == 3) {
                        binding?.container?.visibility = View.VISIBLE
                        binding?.divider?.visibility = View.VISIBLE
                        binding?.titleText?.visibility = View.VISIBLE
                        binding?.subtitleText?.gravity = Gravity.START
                        val price = PriceFormatter.formatYuanText(item.price)
                        binding?.subtitleText?.text =
                            context.getString(R.string.txt_item_collect_selling, price)
                    } else if (item.status == 4) {
                        binding?.container?.visibility = View.VISIBLE
                        binding?.subtitleText?.gravity = Gravity.CENTER
                        binding?.subtitleText?.text =
                            context.getString(R.string.txt_item_collect_dealing)
                    } else if (item.status == 99) {
                        binding?.container?.visibility = View.VISIBLE
                        binding?.subtitleText?.gravity = Gravity.CENTER
                        binding?.subtitleText?.text =
                            context.getString(R.string.txt_item_collect_hatching)
                    }
                }
                // The level comes from the first attribute whose attrType is 1. The maxValue check
                // keeps the division from being by zero. For example, value 30 and maxValue 120
                // give 25 percent, so progress is 25 and the count shows "30".
                val levelAttr = item.attrs?.firstOrNull { it.attrType == 1 }
                if (levelAttr != null && levelAttr.maxValue != 0f) {
                    val percent = levelAttr.value / levelAttr.maxValue * 100

                    // The pattern "##0" prints no decimals, so a fractional value is rounded to a
                    // whole number.
                    binding?.countText?.text = DecimalFormat("##0").format(levelAttr.value)
                    binding?.seekBar?.progress = percent.toInt()
                } else {
                    binding?.countText?.text = "0"
                    binding?.seekBar?.progress = 0
                }
                binding?.icon?.setImageResource(
                    when (item.rarity) {
                        1 -> R.drawable.ic_digital_flag_ur
                        2 -> R.drawable.ic_digital_flag_ssr
                        3 -> R.drawable.ic_digital_flag_sr
                        4 -> R.drawable.ic_digital_flag_s
                        5 -> R.drawable.ic_digital_flag_r
                        6 -> R.drawable.ic_digital_flag_n
                        else -> 0
                    }
                )
            }

            // This branch fills the row the same way as the digital branch. The digital import
            // alias names this same binding class.
            TYPE_PROP -> {
                val binding = DataBindingUtil.getBinding<CollectionOuterProductBindingBase>(
                    holder.itemView
                )
                binding?.setCollectionOuterProduct(item)
                binding?.statusText?.text = if (item.sellingCount > 0) {
                    context.resources.getString(
                        R.string.txt_my_collect_in_selling,
                        item.ownedCount,
                        item.sellingCount
                    )
                } else {
                    context.resources.getString(R.string.txt_my_collect_in_stock, item.ownedCount)
                }
            }
        }
    }

    /**
     * Registers one layout for each view type, and the adapter uses it to inflate rows.
     */
    class CollectItemProvider : BaseMultiTypeDelegate<CollectionOuterProduct>() {
        init {
            addItemType(TYPE_DIGITAL, R.layout.item_main_collect_digital)
            addItemType(TYPE_PET, R.layout.item_main_collect_pet)
            addItemType(TYPE_PROP, R.layout.item_main_collect_prop)
        }

        /**
         * Type 1 gives the digital row and type 2 the pet row. Any other value, including an
         * unknown one, falls through to the prop row.
         */
        override fun getItemType(data: List<CollectionOuterProduct>, position: Int): Int =
            when (data[position].type) {
                1 -> TYPE_DIGITAL
                2 -> TYPE_PET
                else -> TYPE_PROP
            }
    }
}
