/*
 * Order list screen with swipeable tabs. OrderPagerAdapter supplies the pages, and
 * TabLayoutMediator links the tab layout to the pager. For each tab, the mediator calls
 * OrderTabConfig, which runs the base configurer with a tab layout and text color selector and
 * then sets the label for positions 0 to 3.
 */
package com.lanlalor.nft.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.binding.FragmentOrderBinding
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import order.OrderPagerAdapter
import tabs.LayoutTabConfigurer

class OrderFragment : BaseFragment() {

    private var _binding: FragmentOrderBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * One config instance serves every tab that the mediator creates.
     */
    private val tabConfig: OrderTabConfig = OrderTabConfig()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOrderBinding.inflate(inflater, container, false)

        binding.viewPager.adapter = OrderPagerAdapter(this)
        // The adapter must be set before attach, because TabLayoutMediator throws if the pager has
        // no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfig).attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundColorRes(R.color.color_bg)
    }

    class OrderTabConfig : LayoutTabConfigurer(
        R.layout.tab_balance_view,
        R.color.tab_home_text_selector,
    ) {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Base handling runs first, and the label is set after it.
            super.onConfigureTab(tab, position)

            // Positions above 3 get no label from this method.
            when (position) {
                0 -> {
                    tab.setText(R.string.tab_order_all)
                }
                1 -> {
                    tab.setText(R.string.tab_order_wait_pay)
                }
                2 -> {
                    tab.setText(R.string.tab_order_paid)
                }
                3 -> {
                    tab.setText(R.string.tab_order_canceled)
                }
            }
        }
    }
}
