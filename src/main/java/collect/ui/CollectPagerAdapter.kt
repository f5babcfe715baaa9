/*
 * Supplies the pages of a two-tab collection pager, with one CollectPageFragment for each
 * TabModel. The tab's type serves both as the fragment's argument and as its stable item id.
 * setTabsReversed submits one of two fixed tab orders.
 */
package collect.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import app.ui.TabModel
import com.lanlalor.nft.main.collect.page.CollectPageFragment
import pager.CategoryListAdapter

class CollectPagerAdapter(fragment: Fragment) : CategoryListAdapter<TabModel>(fragment, diffCallback) {

    private val tabsDefault = listOf(TabModel(2, "宠物藏品"), TabModel(1, "道具藏品"),)
    private val tabsReversed = listOf(TabModel(1, "道具藏品"), TabModel(2, "宠物藏品"),)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<TabModel> =
            object : DiffUtil.ItemCallback<TabModel>() {
                override fun areContentsTheSame(oldItem: TabModel, newItem: TabModel): Boolean {
                    return oldItem == newItem
                }

                // Tabs are matched by type, so swapping the two orders counts as a move rather
                // than a replacement.
                override fun areItemsTheSame(oldItem: TabModel, newItem: TabModel): Boolean {
                    return oldItem.type == newItem.type
                }
            }
    }

    /**
     * Because item ids are tab types, the pager can tell which existing fragments still belong to
     * the current list after it changes.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.map { it.type }.contains(itemId.toInt())
    }

    override fun getItemId(position: Int): Long {
        return items[position].type.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return CollectPageFragment.newInstance(items[position].type.toString())
    }

    /**
     * With true, the type 1 tab comes first and the type 2 tab second. With false, the order is
     * the reverse.
     */
    fun setTabsReversed(reversed: Boolean) {
        submitList(if (reversed) tabsReversed else tabsDefault)
    }

    fun getTabName(position: Int): String {
        return items[position].name
    }

    /**
     * Type 2 is the pet tab in both orders, so this depends on position and not on which order is
     * active.
     */
    fun isPetTab(position: Int): Boolean {
        return items[position].type == 2
    }
}
