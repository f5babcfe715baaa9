/*
 * Hosts a ViewPager paged by ResellPagerAdapter under a TabLayout, with ResellTabTitles supplying
 * each tab's layout, color selector and title. The binding lives only between onCreateView and
 * onDestroyView, and the tabs are wired to the pager each time the view is created.
 */
package com.lanlalor.nft.resell

import app.nft.resell.ResellPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentResellRecordBinding
import tabs.LayoutTabConfigurer

class ResellRecordFragment : BaseFragment() {

    private var _binding: FragmentResellRecordBinding? = null

    private val tabMediator = ResellTabTitles()

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResellRecordBinding.inflate(
            inflater, container, false
        )
        binding.viewPager.adapter = ResellPagerAdapter(this)
        // The pager's adapter must be set before attach, because TabLayoutMediator reads it to
        // build one tab per page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabMediator).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_bg)
    }

    class ResellTabTitles : LayoutTabConfigurer(
        R.layout.tab_balance_view, R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions above 4 get no title from this when; only the base configurer's setup
            // applies to them.
            when (position) {
                0 -> tab.setText(R.string.tab_resell_record_all)
                1 -> tab.setText(R.string.tab_resell_record_reselling)
                2 -> tab.setText(R.string.tab_resell_record_in_transaction)
                3 -> tab.setText(R.string.tab_resell_record_finished)
                4 -> tab.setText(R.string.tab_resell_record_canceled)
            }
        }
    }
}
