/*
 * Supplies three GiftRecordListFragment pages for a ViewPager2. Position 0 passes only allFlag,
 * and every other position passes only type.
 */
package fb

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftRecordPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> GiftRecordListFragment.newInstance(allFlag = "")
            1 -> GiftRecordListFragment.newInstance(type = "")
            else -> GiftRecordListFragment.newInstance(type = "")
        }
    }
}
