/*
 * Shows withdrawal records in a pager with one tab per record state, titled by tab position
 * through a TabLayoutMediator. onCreate reads the navigation arguments: a detail ID on first
 * creation opens the detail screen at once, and the status code picks the starting tab.
 * onCreateView builds the pager and tabs, then onViewCreated selects that tab. The view model is
 * scoped to the balance navigation graph, so destinations in that graph share it.
 */
package com.lanlalor.nft.user.balance.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.lanlalor.nft.R
import databinding.WithdrawRecordBinding
import base.BaseFragment
import viewmodel.ViewModelFactories
import tabs.LayoutTabConfigurer
import user.UserViewModel
import withdraw2.WithdrawNavDirections
import withdraw2.WithdrawPagerAdapter
import withdraw2.WithdrawRecordFragmentArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WithdrawRecordFragment : BaseFragment() {

    private var _binding: WithdrawRecordBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) {
        ViewModelFactories.from(this)
    }

    private val args: WithdrawRecordFragmentArgs by navArgs()

    private var initialTab: Int = 0

    @SuppressLint("ResourceType")
    private val tabConfig = object : LayoutTabConfigurer(
        R.layout.tab_balance_view,
        R.color.tab_home_text_selector
    ) {
        // Tab order differs from status code order. Position 0, and any position past 5, gets the
        // "all" title.
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                1 -> {
                    tab.text = getString(R.string.tab_withdraw_record_verifying)
                }
                2 -> {
                    tab.text = getString(R.string.tab_withdraw_record_fail_verify)
                }
                3 -> {
                    tab.text = getString(R.string.tab_withdraw_record_settling)
                }
                4 -> {
                    tab.text = getString(R.string.tab_withdraw_record_settled)
                }
                5 -> {
                    tab.text = getString(R.string.tab_withdraw_record_fail_settle)
                }
                else -> {
                    tab.text = getString(R.string.tab_withdraw_record_all)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 参数中带有详情ID时直接跳转到提现详情
        val detailId = args.detailId
        // The null check keeps the jump from repeating when the fragment is recreated, where the
        // restored back stack already holds the detail screen.
        if (detailId != null && savedInstanceState == null) {
            findNavController().navigate(
                WithdrawNavDirections.actionToWithdrawScheduleFragment(detailId)
            )
        }
        // Maps status codes to tab positions, for example status 3 goes to tab 2, the failed
        // verification tab. Any unlisted status opens tab 0.
        initialTab = when (args.status) {
            0 -> 1 // 待审核
            1 -> 3 // 处理中
            2 -> 4 // 已到账
            3 -> 2 // 审核失败
            4 -> 5 // 打款失败
            else -> 0 // 全部
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawRecordBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = WithdrawPagerAdapter(this)
        // The adapter must be set before attach, which throws if the pager has none.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfig
        ).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColorRes(R.color.color_bg)

        // Runs on every view creation, jumping without animation to the tab chosen in onCreate.
        binding.viewPager.setCurrentItem(initialTab, false)
    }

}
