/*
 * Lays labels out in a RecyclerView as one horizontal row or as a grid, with layout, spacing,
 * scrolling and default style read once from XML attributes in init. A click goes to onLabelClick,
 * which changes selectedList under the count rules, redraws all items and passes a copy to the
 * listener. The converter from setLabels or setLabelConverter draws the items; without one, text1
 * shows toString() and is selected when selectedList holds the item.
 */
package com.melnorel.dxui.label

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxui.R
import decoration.GridSpaceItemDecoration
import kotlin.jvm.JvmOverloads

/**
 * 标签控件：横向排列或按列排列的可选标签
 *
 * 选中规则：最多选中 labelSelectedNum 个（为 1 时点击其它标签即切换）；
 * labelClickCancel 为 true 时可点击取消选中，但不少于 labelSelectedMinNum 个
 */
class LabelView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val labelAdapter: LabelAdapter
    /**
     * At 0 or below, clicks never add a label, because in onLabelClick the list size is always at
     * least selectedNum.
     */
    private val selectedNum: Int
    /**
     * Checked only when a click deselects; setLabels can still preset fewer labels than this, or
     * none.
     */
    private val selectedMinNum: Int
    private val clickCancel: Boolean

    /**
     * 未设置 labelView 时使用默认布局，并按属性设置其背景与文字
     */
    private val defaultView: Boolean
    private val labelBackground: Int
    private val labelTextColor: Int
    private val labelTextSize: Int
    private val horizontalPadding: Int
    private val verticalPadding: Int

    /**
     * When set, it alone draws each item; convert then sets neither text nor selected state, so it
     * must read selectedList itself.
     */
    private var converter: ((T, BaseViewHolder) -> Unit)? = null
    private var listener: LabelChangedListener<T>? = null

    /**
     * 当前选中的标签
     */
    val selectedList: MutableList<T> = mutableListOf()

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LabelViewAttrs, 0, 0)
        val orientation = a.getInt(R.styleable.LabelView_android_orientation, LinearLayout.HORIZONTAL)
        val columns = a.getInt(R.styleable.LabelView_labelColumns, 4)
        val columnsSpace = a.getDimensionPixelSize(R.styleable.LabelView_labelColumnsSpace, SizeUtils.dp2px(8f))
        val canScroll = a.getBoolean(R.styleable.LabelView_labelCanScroll, true)
        // Used only for a grid without a custom labelView, to pick between its two default
        // layouts.
        val isCenter = a.getBoolean(R.styleable.LabelView_labelIsCenter, true)
        selectedNum = a.getInt(R.styleable.LabelView_labelSelectedNum, 1)
        selectedMinNum = a.getInt(R.styleable.LabelView_labelSelectedMinNum, 0)
        clickCancel = a.getBoolean(R.styleable.LabelView_labelClickCancel, false)
        labelBackground = a.getResourceId(R.styleable.LabelView_labelBackground, R.drawable.bg_label)
        labelTextColor = a.getColor(R.styleable.LabelView_labelTextColor,
            ContextCompat.getColor(context, R.color.ui_color_label_text))
        labelTextSize = a.getDimensionPixelSize(R.styleable.LabelView_labelTextSize, SizeUtils.sp2px(12f))
        horizontalPadding = a.getDimensionPixelSize(R.styleable.LabelView_labelHorizontalPadding, SizeUtils.dp2px(10f))
        verticalPadding = a.getDimensionPixelSize(R.styleable.LabelView_labelVerticalPadding, SizeUtils.dp2px(4f))
        val itemLayout = a.getResourceId(R.styleable.LabelView_labelView, 0)
        a.recycle()

        val horizontal = orientation == LinearLayout.HORIZONTAL
        defaultView = itemLayout == 0
        labelAdapter = LabelAdapter(
            when {
                !defaultView -> itemLayout
                horizontal -> R.layout.item_label_horizontal_default
                isCenter -> R.layout.item_label_default
                else -> R.layout.item_label_default2
            }
        )
        if (horizontal) {
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally() = canScroll && super.canScrollHorizontally()
            }
            addItemDecoration(object : ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                    // Only items after the first get a left gap, so three labels at the default
                    // 8dp get two gaps, 16dp in all.
                    if (parent.getChildAdapterPosition(view) > 0) outRect.left = columnsSpace
                }
            })
        } else {
            layoutManager = object : GridLayoutManager(context, columns) {
                override fun canScrollVertically() = canScroll && super.canScrollVertically()
            }
            addItemDecoration(GridSpaceItemDecoration(columnsSpace, columns))
        }
        labelAdapter.setOnItemClickListener { _, _, position -> onLabelClick(position) }
        adapter = labelAdapter
    }

    /**
     * 设置标签与选中的标签
     *
     * @param bind 绑定标签视图，为 null 时沿用 [setLabelConverter] 设置的
     */
    fun setLabels(labels: List<T>?, selected: List<T>? = null, bind: ((T, BaseViewHolder) -> Unit)? = null) {
        // A null bind keeps the earlier converter.
        bind?.let { converter = it }
        // The new selection is taken without checks, so items beyond selectedNum or absent from
        // labels still count in onLabelClick; the listener is not called.
        selectedList.clear()
        selected?.let { selectedList.addAll(it) }
        labelAdapter.setList(labels)
    }

    /**
     * Keeps the converter and the listener, and does not call the listener.
     */
    fun clearLabels() {
        selectedList.clear()
        labelAdapter.setList(null)
    }

    fun setLabelConverter(converter: (T, BaseViewHolder) -> Unit) {
        this.converter = converter
    }

    fun setLabelChangedListener(listener: LabelChangedListener<T>) {
        this.listener = listener
    }

    /**
     * With selectedNum 3, clickCancel true, minimum 1 and [A, B] chosen: clicking C gives [A, B,
     * C], a click on D is then refused at size 3, and a click on A removes it because 3 exceeds 1.
     */
    private fun onLabelClick(position: Int) {
        val label = labelAdapter.getItem(position)
        // Uses T's equals, so equal labels in the list all show as selected.
        if (selectedList.contains(label)) {
            // Refused clicks return before the redraw, so the listener hears only real changes.
            if (!clickCancel || selectedList.size <= selectedMinNum) return
            selectedList.remove(label)
        } else if (selectedNum == 1) {
            // With single choice, the clicked label is swapped in rather than refused at the
            // limit.
            selectedList.clear()
            selectedList.add(label)
        } else {
            if (selectedList.size >= selectedNum) return
            selectedList.add(label)
        }
        // Redraws every item, since the previously selected ones may be anywhere in the list.
        labelAdapter.notifyDataSetChanged()
        listener?.onLabelsChanged(selectedList.toMutableList())
    }

    private inner class LabelAdapter(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Style is applied once per created holder, not on each bind, and only to the default
            // layouts.
            if (defaultView) {
                viewHolder.getView<TextView>(android.R.id.text1).run {
                    setBackgroundResource(labelBackground)
                    setTextColor(labelTextColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: T) {
            val bind = converter
            if (bind != null) {
                bind(item, holder)
            } else {
                holder.getView<TextView>(android.R.id.text1).run {
                    text = item.toString()
                    isSelected = selectedList.contains(item)
                }
            }
        }
    }

    /**
     * 选中变化的回调，参数为选中标签的副本
     */
    fun interface LabelChangedListener<T> {
        fun onLabelsChanged(labels: MutableList<T>)
    }
}
