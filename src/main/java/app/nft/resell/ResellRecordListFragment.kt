/*
 * Lists resale records for one status, with pull-to-refresh, load-more and an action button on
 * each row. The status comes from the arguments and fixes a single request object: refresh resets
 * its page and load-more advances it, so both paths share paging state. Each fetch returns fresh
 * LiveData from a view model shared across the resell navigation graph, observed with the view
 * lifecycle.
 */
package app.nft.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.AppAction
import app.binding.FragmentResellRecordListBinding
import app.home.HomeTab
import decoration.GridSpaceItemDecoration as SpaceItemDecoration
import viewmodel.createViewModelFactory
import app.ad.navigateToMain
import paging.appendPage as loadMorePage
import paging.refreshPage
import widget.showPageState as showEmptyState
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.lanlalor.nft.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 转售记录列表
 */
@AndroidEntryPoint
class ResellRecordListFragment : BaseResellHiltFragment() {

  @Inject
  lateinit var appAction: AppAction

  /**
   * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
   * while the view exists.
   */
  private var binding: FragmentResellRecordListBinding? = null

  /**
   * Scoped to the resell navigation graph, so every page created in that graph shares one
   * instance.
   */
  private val viewModel by navGraphViewModels<ResellViewModel>(R.id.resell_navigation) {
    createViewModelFactory(this)
  }

  /**
   * Needs arguments to be present on first use; newInstance stores 0 unless a status is passed.
   */
  private val status by lazy { requireArguments().getInt(KEY_STATUS_ARG) }

  private val request by lazy { ResellRecordReq(status) }
  /**
   * Tied to the fragment rather than its view, so its data and listeners survive when the view is
   * recreated.
   */
  private val adapter by lazy { ResellRecordAdapter() }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentResellRecordListBinding.inflate(inflater, container, false)
    binding!!.refreshLayout.setOnRefreshListener {
      refreshRecords()
    }
    binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding!!.recyclerView.addItemDecoration(SpaceItemDecoration())
    binding!!.recyclerView.adapter = adapter
    return binding!!.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Listeners are attached once per fragment instance here, not on each view creation.
    adapter.loadMoreModule.setOnLoadMoreListener { loadMoreRecords() }
    adapter.addChildClickViewIds(R.id.but_action)
    adapter.setOnItemChildClickListener { _, v, position ->
      if (v.id == R.id.but_action) {
        val item = adapter.getItem(position)
        // Status 3 cancels the resale, status 5 opens the mall tab, and every other status opens
        // the collect tab.
        when (item.resellStatus) {
          3 -> cancelResell(v, position)
          5 -> {
            navigateToMall()
          }
          else -> {
            navigateToCollect()
          }
        }
      }
    }
  }

  private fun cancelResell(view: View, position: Int) {
    val item = adapter.getItem(position)
    val recordId = item.id
    // A record without an id sends no request and leaves the button as it was.
    recordId?.let {
      // The button stays disabled until the response arrives, which blocks repeated cancels of the
      // same record.
      view.isEnabled = false
      viewModel.cancelResell(recordId).observe(viewLifecycleOwner) { resp ->
        if (resp.isSuccess) {
          // The list may have changed since the tap, so the item's current index is looked up.
          val index = adapter.data.indexOfFirst { it === item }
          if (index < 0) {
            // The item is no longer listed, so there is nothing to update.
          } else if (status == 0) {
            item.resellStatus = 6
            adapter.notifyItemChanged(index)
          } else {
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)
          }
        } else {
          ToastUtils.showShort(resp.message)
        }
        view.isEnabled = true
      }
    }
  }

  private fun loadMoreRecords() {
    // The apply block advances the shared request's page before sending, so the request asks for
    // the next page.
    viewModel.getResellRecordList(request.apply { incrementPage() }).observe(viewLifecycleOwner) { resp ->
      adapter.loadMorePage(resp, request)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    refreshRecords()
  }

  private fun refreshRecords() {
    // Resets the shared request to its first page, so the next load-more continues from there.
    viewModel.getResellRecordList(request.apply { resetPage() }).observe(viewLifecycleOwner) { resp ->
      adapter.refreshPage(resp, binding!!.refreshLayout)
      binding!!.emptyView.showEmptyState(resp)
    }
  }

  private fun navigateToCollect() {
    navigateToMain(appAction, HomeTab.ID_COLLECT)
  }

  private fun navigateToMall() {
    navigateToMain(appAction, HomeTab.ID_MALL)
  }

  companion object {
    const val KEY_STATUS_ARG = "ResellRecordListFragment_key_status"

    /**
     * The status is kept in the arguments, which the system restores when it recreates the
     * fragment.
     */
    fun newInstance(status: Int = 0): ResellRecordListFragment {
      val bundle = Bundle().apply { putInt(KEY_STATUS_ARG, status) }
      return ResellRecordListFragment().apply {
        arguments = bundle
      }
    }
  }
}
