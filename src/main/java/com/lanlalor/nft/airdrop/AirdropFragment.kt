/*
 * Shows the airdrop screen as a ViewPager2 filled by AirdropPagerAdapter, with a TabLayout linked
 * to it through TabLayoutMediator. The mediator asks AirdropTabConfigurer to label each tab, and
 * only the first four positions get a text. The view binding exists from onCreateView until
 * onDestroyView, and onViewCreated sets the background colour once the view is built.
 */
package com.lanlalor.nft.airdrop

import airdrop.AirdropPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.AirdropFragmentBinding
import com.lanlalor.nft.R
import tabs.LayoutTabConfigurer

class AirdropFragment : BaseFragment() {

    @SuppressLint("ResourceType")
    private val tabLabels = AirdropTabConfigurer()

    private var _binding: AirdropFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AirdropFragmentBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = AirdropPagerAdapter(this)
        // The adapter has to be set before attach(), because the mediator builds one tab per
        // adapter item when it attaches and calls the configurer for each of them.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabLabels).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to release the old view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBackgroundColor(R.color.color_bg)
    }

    private class AirdropTabConfigurer :
        LayoutTabConfigurer(R.layout.tab_balance_view, R.color.tab_home_text_selector) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // The base configurer runs first, then the label is set by position; position 2, for
            // example, shows tab_airdrop_assist_success. Any position above 3 keeps only what the
            // base class sets.
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_airdrop_all)
                1 -> tab.setText(R.string.tab_airdrop_assisting)
                2 -> tab.setText(R.string.tab_airdrop_assist_success)
                3 -> tab.setText(R.string.tab_airdrop_assist_fail)
            }
        }
    }
}
