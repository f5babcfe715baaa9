/*
 * Shows the progress of a single withdrawal, identified by the id passed in the navigation
 * arguments. When the view is created, and again on each pull-to-refresh, it loads balance-log
 * entries and fills the amount, destination, status, order number and progress list from the first
 * entry returned. The UserViewModel is shared through the balance navigation graph's back-stack
 * entry, so this screen must be opened inside that graph. Header controls navigate up, open the
 * withdrawal rule dialog, contact support and copy the order number.
 */
package com.lanlalor.nft.user.balance.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.jumpLink
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.AppViewModel
import app.binding.WithdrawScheduleBinding
import app.dialog.RuleDialog
import base.BaseFragment
import app.util.PriceFormatter
import viewmodel.ViewModelFactories
import api.ApiService as MelnoRel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserViewModel
import withdraw2.BalanceWithdrawAdapter
import withdraw2.WithdrawScheduleFragmentArgs

class WithdrawScheduleFragment : BaseFragment() {

    private var _binding: WithdrawScheduleBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val withdrawViewModel by activityViewModels<AppViewModel> { ViewModelFactories.create(this) }
    /**
     * Resolved lazily on first use; getBackStackEntry throws IllegalArgumentException if the
     * balance graph is not on the back stack.
     */
    private val balanceNavEntry by lazy { findNavController().getBackStackEntry(R.id.balance_navigation) }

    // Scoped to the balance navigation graph
    private val balanceViewModel by viewModels<UserViewModel>({ balanceNavEntry }) { ViewModelFactories.create(this) }

    private val adapter: BalanceWithdrawAdapter by lazy { BalanceWithdrawAdapter() }
    /**
     * Despite its name, this holds the navigation arguments; only its id is used, to build the log
     * request.
     */
    private val scheduleViewModel by navArgs<WithdrawScheduleFragmentArgs>()
    /**
     * Built once and reused for every load, so any paging state on it persists between refreshes.
     */
    private val balanceLogRequest by lazy { BalanceLogReq(scheduleViewModel.id, 1, 21) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the adapter outlives individual views; the handler
        // currently does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            onAdapterItemClick(adapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawScheduleBinding.inflate(inflater, container, false)
        binding.run {
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            btnBack.setOnClickListener { onBackClicked(it) }
            tvRule.setOnClickListener { onRuleClicked(it) }
            btnContact.setOnClickListener { onContactClicked(it) }
            tvOrderNo.setOnClickListener { onCopyClicked(it) }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not retained while the fragment stays on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyPageColor(R.color.color_bg)
        refresh()
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadBalanceLog()
    }

    private fun onBackClicked(it: View) {
        findNavController().navigateUp()
    }

    private fun onRuleClicked(it: View) {
        showWithdrawRule()
    }

    private fun onContactClicked(it: View) {
        contactService(it)
    }

    private fun onCopyClicked(it: View) {
        ClipboardUtils.copyText(binding.tvOrderNo.text)
        ToastUtils.showShort("复制成功")
    }

    private fun refresh() {
        loadBalanceLog()
    }

    @SuppressLint("SetTextI18n")
    private fun loadBalanceLog() {
        // resetPage is applied to the shared request before each fetch. Every call attaches
        // another observer, bound to the view lifecycle, to the returned LiveData.
        balanceViewModel.getBalanceLogs(balanceLogRequest.apply { resetPage() })
            .observe(viewLifecycleOwner) { resp ->
                if (resp != null) {
                    // Only the first entry is shown; a null response, missing data or an empty
                    // list leaves the current views unchanged.
                    val item = resp.data?.list?.getOrNull(0)
                    if (item != null) {
                        binding.tvAmount.text = PriceFormatter.formatYuanText(item.amount)
                        // A withdrawType of "0" shows WeChat (微信); any other value, including
                        // null, shows Alipay (支付宝).
                        binding.tvWithdrawTo.text =
                            "提现至 ${if (item.withdrawType == "0") "微信" else "支付宝"} ${item.account}"

                        binding.tvStatus.text = item.status
                        adapter.setList(item.progressList)
                        binding.tvStatusDetail.text = item.status
                        binding.tvOrderNo.text = item.orderNo
                    }
                }
                // Runs even for a null response, so the refresh indicator always stops;
                // SmartRefreshLayout delays finishing by 2000 ms.
                binding.refreshLayout.finishRefresh(2000)
            }
    }

    private fun showWithdrawRule() {
        // Hosted in the child fragment manager so the dialog is tied to this fragment's lifecycle.
        RuleDialog.show(
            childFragmentManager,
            getString(R.string.title_about_withdraw_rule_agreement),
            MelnoRel.withdrawRuleUrl()
        )
    }

    private fun contactService(it: View) {
        // Passes the graph-scoped view model, so the link lookup shares state with the rest of the
        // balance screens.
        jumpLink(
            viewModel = balanceViewModel,
            name = "联系客服",
            view = it
        )
    }

}
