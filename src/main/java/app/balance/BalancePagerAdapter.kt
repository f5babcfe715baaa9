/*
 * Supplies two fixed balance tabs to a ViewPager2: position 0 shows type 0 logs and any other
 * position shows type 1.
 */
package app.balance

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BalancePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BalanceFragment.newInstance(0)
        else -> BalanceFragment.newInstance(1)
    }
}
