/*
 * Supplies the home pager's pages from a list of HomeTab items. Each tab's id serves as the pager
 * item id and also picks which fragment to build. Lists arrive through submitItems and are diffed
 * by id alone. The helpers map between pager position, tab id and bottom menu item id, and
 * setSelectedIndex marks one tab as selected in the current list in place.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import api.ApiConfig
import pager.CategoryListAdapter
import app.collect.CollectFragment
import app.user.UserFragment
import com.lanlalor.nft.web.WebFragment
import home.HomeFragment

class HomePagerAdapter(fragment: Fragment) :
    CategoryListAdapter<HomeTab>(
        fragment,
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both checks compare only id, so a new list that keeps the same ids but changes
         * isSelected or menuId counts as unchanged.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeTab> = object : DiffUtil.ItemCallback<HomeTab>() {
            override fun areItemsTheSame(oldItem: HomeTab, newItem: HomeTab): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HomeTab, newItem: HomeTab): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * Answers whether an id that getItemId handed out is still in the current list, checking every
     * current tab's id.
     */
    override fun containsItem(itemId: Long): Boolean {
        val list = currentList.map { it.id }
        return list.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val item = currentList[position]
        // Mall and square build the same page class with the same flags and differ only in the
        // url. ID_USER and any id not listed here fall to the else branch and get a UserFragment.
        return when (item.id) {
            HomeTab.ID_HOME -> {
                HomeFragment()
            }
            HomeTab.ID_MALL -> {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", ApiConfig.mallUrl())
                        putBoolean("toHomeActivity", true)
                        putBoolean("fullScreen", false)
                        putBoolean("noActionBar", true)
                    }
                }

            }
            HomeTab.ID_SQUARE -> {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", ApiConfig.squareUrl())
                        putBoolean("toHomeActivity", true)
                        putBoolean("fullScreen", false)
                        putBoolean("noActionBar", true)
                    }
                }

            }
            HomeTab.ID_COLLECT -> {
                CollectFragment()
            }
            else -> {
                UserFragment()
            }

        }
    }


    fun getMenuIdAt(position: Int): Int = currentList[position].menuId

    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    /**
     * Returns false both when the tab is unselected and when no tab has that id.
     */
    fun isItemSelected(page: Long): Boolean =
        currentList.firstOrNull { it.id == page }?.isSelected == true

    /**
     * Like indexOfMenuId below, returns -1 when nothing matches.
     */
    fun indexOfItemId(page: Long): Int {
        return currentList.indexOfFirst { it.id == page }
    }

    fun indexOfMenuId(menuId: Int): Int {
        return currentList.indexOfFirst { it.menuId == menuId }
    }

    /**
     * Changes the items in place without submitting a list, so the diff sees nothing. An index
     * outside the list, such as -1, leaves every tab unselected.
     */
    fun setSelectedIndex(index: Int) {
        currentList.forEachIndexed { i, item ->
            item.isSelected = i == index
        }
    }

    fun submitItems(list: List<HomeTab>) {
        submitList(list)
    }


}
