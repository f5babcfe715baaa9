/*
 * Feeds a ViewPager2 with one PageFragment per tree category, taken from a list that is updated by
 * diffing. A category's idValue serves as its stable id: getItemId hands it out, and containsItem
 * checks it, so the state adapter can tell which fragments to keep after the list changes.
 * indexOfCategory maps a string id back to a tab position.
 */
package app.tree2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.melnorel.dxrepository.data.model.TreeCategory
import pager.CategoryListAdapter

class TreeCategoryPagerAdapter(fragment: Fragment) : CategoryListAdapter<TreeCategory>(fragment, DIFF_CALLBACK) {

    override fun createFragment(position: Int): Fragment {
        val category = currentList[position]
        return PageFragment.newInstance(category.idString)
    }

    /**
     * This is a linear scan over the current list, so its cost grows with the number of
     * categories.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (item in currentList) {
            if (item.idValue == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemId(position: Int): Long {
        return currentList[position].idValue
    }

    /**
     * Returns -1 when no category's idString equals the given id, which includes a null id unless
     * some idString is null.
     */
    fun indexOfCategory(categoryId: String?): Int {
        currentList.forEachIndexed { index, treeCategory ->
            if (treeCategory.idString == categoryId) return index
        }
        return -1
    }

    fun getItem(position: Int): TreeCategory {
        return currentList[position]
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TreeCategory>() {

            override fun areItemsTheSame(
                oldItem: TreeCategory, newItem: TreeCategory
            ): Boolean {
                return oldItem.idValue == newItem.idValue
            }

            override fun areContentsTheSame(
                oldItem: TreeCategory, newItem: TreeCategory
            ): Boolean {
                // Only nameText counts as content, so a change in any other field does not mark
                // the item as changed.
                return oldItem.nameText == newItem.nameText
            }
        }
    }
}
