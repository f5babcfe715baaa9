/*
 * Renders a two-row filter: a theme row listing top-level categories and a series row listing the
 * children of the chosen theme, each drawn with a LabelView. The adapter's data is a list of type
 * codes, so each element decides which row it draws. setCategories must be called before the rows
 * bind, and setSelectedName can preset the initial theme. After a theme change, refreshSeriesItem
 * redraws the series row, and getSelectedCategoryId reports the subcategory id if one is picked,
 * else the theme id.
 */
package app.mall.web

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ItemMallSortLabelBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R

class MallSortAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {
    /**
     * 分类
     */
    private var categories: List<TreeCategory>? = null

    /**
     * 点击分类变更事件
     */
    private var categoryListener: ((TreeCategory) -> Unit)? = null

    /**
     * 当前默认选中的分类
     */
    private var selectedCategory: TreeCategory? = null

    /**
     * 当前默认选中的子分类
     */
    private var selectedSubCategory: TreeCategory? = null

    /**
     * 当前默认选中的分类名称
     */
    private var selectedName: String? = null

    init {
        setMultiTypeDelegate(SortItemTypeDelegate())
    }

    /**
     * 刷新当前分类下的系列
     */
    fun refreshSeriesItem() {
        // The type constant doubles as the adapter position, so this relies on the series entry
        // sitting at index 1 of the data; failures are only printed.
        kotlin.runCatching {
            notifyItemChanged(TYPE_SERIES)
        }.onFailure { it.printStackTrace() }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Attaches a data binding to the item view before the base class calls convert; without it
        // DataBindingUtil.getBinding in convert would return null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onBindViewHolder(viewHolder, position)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            TYPE_CATEGORY -> {
                // 绑定主题分类
                val binding = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(holder.itemView)
                binding?.labelText?.text = StringUtils.getString(R.string.title_mall_sort_theme)
                (binding?.labelView as LabelView<TreeCategory>).run {
                    val categoryList = getCategories()
                    // Picks the category whose idString equals selectedName, else the first
                    // category, else nothing for an empty list; e.g. with ids "5" and "12",
                    // selectedName "12" preselects the second and null the first.
                    val selected = getCategories().find { it.idString == selectedName }
                        ?.let { listOf(it) } ?: getCategories().getOrNull(0)?.let { listOf(it) }
                    setLabels(categoryList, selected) { item, viewHolder ->
                        val textView = viewHolder.getView<TextView>(android.R.id.text1)
                        textView.text = item.nameText
                        textView.isSelected = selectedList.contains(item)
                    }
                    // The first selected label becomes the theme, and any picked subcategory is
                    // cleared because it belonged to the old theme; the external listener is
                    // notified, but the series row is not redrawn here.
                    setLabelChangedListener { labels ->
                        labels.getOrNull(0)?.let {
                            selectedCategory = it
                            selectedSubCategory = null
                            // 点击变更回调
                            getCategoryListener()?.invoke(it)
                        }
                    }
                }
            }
            TYPE_SERIES -> {
                // 绑定该主题下的子分类
                val binding = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(holder.itemView)
                val id = selectedCategory?.idValue
                // The series row shows only after the listener has set a theme; otherwise both of
                // its views are hidden.
                if (id != null) {
                    binding?.labelText?.visibility = View.VISIBLE
                    binding?.labelView?.visibility = View.VISIBLE
                    // The list begins with a synthetic entry carrying the theme's own id, followed
                    // by its children if childList is non-null; e.g. a theme with two children
                    // gives three labels.
                    val subList = mutableListOf(TreeCategory(id, "\u5168\u90e8"))
                    selectedCategory?.childList?.let { subList.addAll(it) }
                    binding?.labelText?.text = StringUtils.getString(R.string.title_mall_sort_series)
                    (binding?.labelView as LabelView<TreeCategory>).run {
                        clearLabels()
                        // Each bind preselects that first entry, but selectedSubCategory is
                        // written only by the listener below.
                        val selected = subList.getOrNull(0)?.let { listOf(it) }
                        setLabels(subList, selected) { item, viewHolder ->
                            val textView = viewHolder.getView<TextView>(android.R.id.text1)
                            textView.text = item.nameText
                            textView.isSelected = selectedList.contains(item)
                        }
                        setLabelChangedListener { labels ->
                            selectedSubCategory = labels.getOrNull(0)
                        }
                    }
                } else {
                    binding?.labelView?.visibility = View.GONE
                    binding?.labelText?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each data element is its own view type, so [TYPE_CATEGORY, TYPE_SERIES] gives the theme row
     * at 0 and the series row at 1; both inflate the same layout, so only convert tells them
     * apart.
     */
    private class SortItemTypeDelegate : BaseMultiTypeDelegate<Int>() {
        init {
            addItemType(TYPE_CATEGORY, R.layout.item_mall_sort_label)
            addItemType(TYPE_SERIES, R.layout.item_mall_sort_label)
        }

        override fun getItemType(data: List<Int>, position: Int): Int {
            return data[position]
        }
    }

    /**
     * 分类条目
     */
    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_SERIES = 1
    }

    /**
     * Throws if setCategories has not been called, and the theme row reads it on every bind.
     */
    fun getCategories() =
        categories!!

    fun getCategoryListener(): ((TreeCategory) -> Unit)? =
        categoryListener

    /**
     * 选中分类的 id，子分类优先
     */
    fun getSelectedCategoryId(): String? =
        selectedSubCategory?.idString ?: selectedCategory?.idString

    fun getSelectedCategory(): TreeCategory? =
        selectedCategory

    fun getSelectedSubCategory(): TreeCategory? =
        selectedSubCategory

    fun setCategories(categories: List<TreeCategory>) {
        this.categories = categories
    }

    fun setCategoryListener(categoryListener: ((TreeCategory) -> Unit)?) {
        this.categoryListener = categoryListener
    }

    /**
     * Matched against each category's idString, not its name, and takes effect on the next bind of
     * the theme row.
     */
    fun setSelectedName(selectedName: String?) {
        this.selectedName = selectedName
    }
}
