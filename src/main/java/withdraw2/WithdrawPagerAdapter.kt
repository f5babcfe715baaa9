/*
 * Supplies six pages of balance logs to a ViewPager2, each a BalanceLogFragment with its own
 * filter string; page 0 passes none.
 */
package withdraw2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WithdrawPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BalanceLogFragment.newInstance()
        1 -> BalanceLogFragment.newInstance("0")
        // Filters do not follow page order: page 2 uses "3", pages 3 and 4 use "1" and "2", page 5
        // uses "4".
        2 -> BalanceLogFragment.newInstance("3")
        3 -> BalanceLogFragment.newInstance("1")
        4 -> BalanceLogFragment.newInstance("2")
        5 -> BalanceLogFragment.newInstance("4")
        else -> BalanceLogFragment.newInstance()
    }
}
