/*
 * Builds five resale record list pages for a pager, each with its own status argument.
 */
package app.nft.resell

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ResellPagerAdapter(
  fragment: Fragment,
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int {
    return 5
  }

  /**
   * Position 0 keeps the default status 0, positions 1 to 3 pass 3 to 5, and position 4 or any
   * later one passes 6.
   */
  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> ResellRecordListFragment.newInstance()
      1 -> ResellRecordListFragment.newInstance(status = 3)
      2 -> ResellRecordListFragment.newInstance(status = 4)
      3 -> ResellRecordListFragment.newInstance(status = 5)
      else -> ResellRecordListFragment.newInstance(status = 6)
    }
  }
}
