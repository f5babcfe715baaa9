package theme

import pager.CategoryListAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import app.nft.theme.ThemeNftFragment
import app.release.ReleaseCalendarFragment
import com.melnorel.dxrepository.data.model.Theme
import featured.FeaturedContentFragment

/**
 * Theme ViewPager Adapter
 * 主题 ViewPager 适配器
 *
 * Manages fragment pages for different theme types (NFT, Featured, Release Calendar)
 * 管理不同主题类型的 Fragment 页面（NFT、精选、发售日历）
 *
 * @param fragment The parent fragment / 父 Fragment
 */
class ThemeAdapter(fragment: Fragment) :
    CategoryListAdapter<Theme>(fragment, DIFF_CALLBACK) {

    override fun createFragment(position: Int): Fragment {
        // position must lie within items().
        val item = items()[position]
        return when (item.type) {
            // This fragment gets no id, so every type 2 page is the same.
            2 -> ReleaseCalendarFragment() // 发售日历
            // Types 3 and 4 share the featured page; any other type, unknown ones included, opens
            // the NFT page.
            3,
            4 -> FeaturedContentFragment.newInstance(item.idString) // 精选
            else -> ThemeNftFragment.newInstance(item.idString) // 默认为 NFT 页面
        }
    }

    /**
     * Ids come from Theme.id, so they must be unique, and containsItem must check the same ids.
     */
    override fun getItemId(position: Int) = this.items()[position].id

    override fun containsItem(itemId: Long): Boolean {
        // Scans the whole list on each call.
        return this.items().map { it.id }.contains(itemId)
    }

    companion object {
        /**
         * Diff callback for efficient RecyclerView updates
         * 用于高效 RecyclerView 更新的差异回调
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Theme> = object : DiffUtil.ItemCallback<Theme>() {
            // Whole-object equality, so any changed field counts as a change.
            override fun areContentsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
