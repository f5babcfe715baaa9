/*
 * Creates four airdrop tabs: position 0 has no status filter, positions 1 and 2 use "1" and "3",
 * and every other position, including 3, uses "4".
 */
package airdrop

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AirdropPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AirdropFragment.newInstance()
            1 -> AirdropFragment.newInstance("1")
            2 -> AirdropFragment.newInstance("3")
            else -> AirdropFragment.newInstance("4")
        }
    }
}
