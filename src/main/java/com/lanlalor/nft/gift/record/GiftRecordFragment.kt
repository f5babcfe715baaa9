/*
 * Shows gift records as a swipeable pager with a tab strip. onCreateView inflates the binding,
 * gives the pager its adapter and links tabs to pages through TabLayoutMediator, whose per-tab
 * callback is the nested configurator that titles each tab by position.
 */
package com.lanlalor.nft.gift.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GiftRecordBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import base.BaseFragment
import fb.GiftRecordPagerAdapter
import tabs.LayoutTabConfigurer
import com.lanlalor.nft.R

class GiftRecordFragment : BaseFragment() {

    private var binding: GiftRecordBinding? = null

    private val tabConfigurator = RecordTabConfigurator()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            GiftRecordBinding.inflate(inflater, container, false).apply {
                viewPager.adapter = GiftRecordPagerAdapter(this@GiftRecordFragment)
                // The adapter is set first because attach() needs the pager to already have an
                // adapter to build tabs from.
                TabLayoutMediator(
                    tabLayout, viewPager, tabConfigurator
                ).attach()
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment holds no views after they are destroyed.
        binding = null
    }

    private class RecordTabConfigurator :
        LayoutTabConfigurer(R.layout.tab_balance_view, R.color.tab_home_text_selector) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions past 2 get no title here.
            when (position) {
                0 -> {
                    tab.setText(R.string.tab_gift_record_all)
                }
                1 -> {
                    tab.setText(R.string.tab_gift_record_gift)
                }
                2 -> {
                    tab.setText(R.string.tab_gift_record_received)
                }
            }
        }
    }
}
