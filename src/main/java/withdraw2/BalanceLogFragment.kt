/*
 * Shows a paged list of balance log entries, filtered by an optional status argument, and opens
 * the withdrawal schedule when a tapped row has a withdraw id. One lazily built request is shared
 * by two load paths: pull-to-refresh resets its page and passes results to PageLoader.appendData
 * together with the empty view, while the adapter's load-more increments the page and passes
 * results to PageLoader.setData.
 */
package withdraw2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WithdrawRecordListFragmentBinding
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.lanlalor.nft.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import base.BaseFragment
import widget.EmptyStateHelper
import paging.PageHelper as PageLoader
import user.UserViewModel
import viewmodel.createViewModelFactory

class BalanceLogFragment : BaseFragment() {
    private var binding: WithdrawRecordListFragmentBinding? = null
    /**
     * Built once per fragment instance, so its page counter carries over between refreshes and
     * load-more calls; a missing status argument gives a null status filter.
     */
    private val request: BalanceLogReq by lazy {
        BalanceLogReq(
            page = 1,
            size = 21,
            status = arguments?.getString(STATUS_ARG)?.toInt()
        )
    }
    private val adapter: BalanceLogAdapter by lazy {
        BalanceLogAdapter()
    }
    private val viewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) {
        createViewModelFactory(this)
    }

    companion object BalanceLogFragmentFactory {

        const val STATUS_ARG = "status"

        /**
         * Calling this without a status stores a null string under STATUS_ARG.
         */
        fun newInstance(status: String? = null): BalanceLogFragment =
            BalanceLogFragment().apply {
                arguments = Bundle().apply {
                    putString(STATUS_ARG, status)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set once here because the adapter is a fragment field that is kept
        // when the view is recreated.
        adapter.loadMoreModule.setOnLoadMoreListener { onRetry() }
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = WithdrawRecordListFragmentBinding.inflate(inflater, container, false)
        this.binding!!.refreshLayout.setOnRefreshListener(::onRefresh)
        this.binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        this.binding!!.recyclerView.adapter = adapter
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; onCreateView builds a new
        // one.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun onRetry() {
        refreshBalanceLogs()
    }

    private fun onItemClick(pos: Int) {
        // Tapping a row whose withdraw id is null does nothing.
        adapter.getItem(pos).withdrawId?.let {
            findNavController().navigate(WithdrawNavDirections.actionWithdrawRecordFragmentToWithdrawScheduleFragment(it))
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadBalanceLogs()
    }

    private fun refreshBalanceLogs() {
        request.incrementPage()
        // Each call observes a new result with viewLifecycleOwner, so the observer is removed when
        // the view is destroyed.
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) {
            PageLoader.setData(adapter, it, request)
        }
    }

    private fun loadBalanceLogs() {
        request.resetPage()
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) {
            // The binding!! reads here depend on the observer running only while the view
            // lifecycle is active, between onCreateView and onDestroyView.
            PageLoader.appendData(adapter, it, binding!!.refreshLayout)
            EmptyStateHelper.bind(binding!!.emptyView, it)
        }
    }

    private fun loadData() {
        loadBalanceLogs()
    }
}
