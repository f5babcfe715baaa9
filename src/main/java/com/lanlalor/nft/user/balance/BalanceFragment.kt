/*
 * Shows the balance screen: account id, balance figures and a two-tab pager, with buttons for
 * records, withdraw rules, recharge, withdraw and customer service. The binding exists only
 * between onCreateView and onDestroyView. onViewCreated starts observing the balance brief, which
 * fills the text views and caches the numeric balance for the withdraw dialog. The withdraw
 * dialog's callback shows a loading dialog and sends a WithdrawReq through the view model. On
 * success it closes the dialog and opens the withdraw records.
 */
package com.lanlalor.nft.user.balance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import api.ApiService
import app.ad.jumpLink
import app.balance.BalanceDirections
import app.balance.BalancePagerAdapter
import base.BaseFragment
import binding.FragmentBalanceBinding
import app.dialog.LoadingDialog
import app.dialog.RuleDialog
import app.util.PriceFormatter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tabs.LayoutTabConfigurer
import user.UserViewModel
import viewmodel.createViewModelFactory as viewModelFactory
import withdraw.WithdrawDialog

class BalanceFragment : BaseFragment() {

    private var binding: FragmentBalanceBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because binding is null then.
     */
    private val requireBinding: FragmentBalanceBinding
        get() = binding!!

    /**
     * Scoped to the balance_navigation graph, so destinations in that graph get the same
     * UserViewModel instance.
     */
    private val viewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) { viewModelFactory(this) }
    @SuppressLint("ResourceType")
    private val tabAdapter = BalanceTabAdapter()
    private var withdrawDialog: WithdrawDialog? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBalanceBinding.inflate(inflater, container, false)
        requireBinding.apply {
            toolbar.setNavigationOnClickListener(::onBackClick)
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
            viewPager.adapter = BalancePagerAdapter(this@BalanceFragment)
            // The mediator calls tabAdapter for each page to set up its tab.
            TabLayoutMediator(tabLayout, viewPager, tabAdapter).attach()
            accountIdText.setOnClickListener(::onCopyAccountClick)
            recordButton.setOnClickListener(::onRecordClick)
            ruleButton.setOnClickListener(::onRuleClick)
            rechargeButton.setOnClickListener(::onRechargeClick)
            withdrawButton.setOnClickListener(::onWithdrawClick)
            serviceButton.setOnClickListener(::onServiceClick)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding the destroyed view.
        binding = null
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onCopyAccountClick(view: View) {
        // Copies the shown text, which is the title_account_id formatted string rather than the
        // bare id.
        ClipboardUtils.copyText(requireBinding.accountIdText.text)
        ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_success))
    }

    private fun onRecordClick(view: View) {
        findNavController().navigate(BalanceDirections.withdrawRecordAction())
    }

    private fun onRuleClick(view: View) {
        showWithdrawRule()
    }

    private fun onRechargeClick(view: View) {
        // Recharge only shows a toast saying the feature is not yet open.
        ToastUtils.showShort("充值功能暂未开放")
    }

    private fun onWithdrawClick(view: View) {
        showWithdrawDialog()
    }

    private fun onServiceClick(view: View) {
        openCustomerService(view)
    }

    private fun observeBalance() {
        viewModel.getBalanceBrief().observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) {
                // Null data or a failed response leaves the views unchanged, with no message.
                val balance = resp.data ?: return@observe
                // Cached for showWithdrawDialog. Until the first successful response it stays 0f.
                this.balance = balance.balance
                requireBinding.accountIdText.text =
                    requireBinding.accountIdText.resources.getString(R.string.title_account_id, balance.accountId)
                requireBinding.balanceText.text = PriceFormatter.formatFloatAmount(balance.balance)
                requireBinding.totalText.text = balance.total
                requireBinding.pendingText.text = balance.pending
            }
        }
    }

    private fun openCustomerService(view: View) {
        jumpLink(viewModel, "联系客服", view)
    }

    private var balance: Float = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.transparent)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        observeBalance()
    }

    private fun showWithdrawDialog() {
        // Dismisses any earlier dialog so that only one withdraw dialog is open.
        withdrawDialog?.dismiss()
        WithdrawDialog(balance, viewModel) { type, amount, password ->
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            // Each confirm starts a new request and attaches a new observer tied to the view
            // lifecycle.
            viewModel.withdraw(WithdrawReq(amount = amount, flag = type, pd = password))
                .observe(viewLifecycleOwner) { resp ->
                    loadingDialog?.dismiss()
                    if (resp.isSuccess()) {
                        withdrawDialog?.dismiss()
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_balance_withdraw_success))
                        findNavController().navigate(BalanceDirections.withdrawRecordAction())
                    } else {
                        // On failure the withdraw dialog stays open, so the user can retry.
                        ToastUtils.showShort(resp.message)
                    }
                }
        }.also {
            it.show(childFragmentManager, "WithdrawDialog")
        }.also {
            // Kept so that the success path and the next call can dismiss this dialog.
            withdrawDialog = it
        }
    }

    private fun showWithdrawRule() {
        RuleDialog.show(
            childFragmentManager,
            getString(R.string.title_about_withdraw_rule_agreement),
            ApiService.withdrawRuleUrl()
        )
    }

    /**
     * Inflates tab_balance_view with the tab text color selector. Only positions 0 and 1 get a
     * label.
     */
    private class BalanceTabAdapter : LayoutTabConfigurer(
        R.layout.tab_balance_view, R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_balance_get)
                1 -> tab.setText(R.string.tab_balance_used)
            }
        }
    }
}
