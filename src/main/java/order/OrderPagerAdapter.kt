/*
 * Supplies four order-list pages to a ViewPager2. Position 0 is created with no argument, and
 * positions 1, 2 and 3 pass the strings "0", "1" and "6".
 */
package order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 订单内容区域ViewPage适配器
 *
 */
class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                OrderListFragment.newInstance()
            }
            1 -> {
                OrderListFragment.newInstance("0")
            }
            2 -> {
                OrderListFragment.newInstance("1")
            }

            else -> {
                // Any position above 2 lands here, and with a count of 4 that is only 3.
                OrderListFragment.newInstance("6")
            }
        }
    }
}
