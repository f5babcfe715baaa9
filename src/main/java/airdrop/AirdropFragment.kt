/*
 * Shows one paged airdrop list, filtered by a status string read from the fragment arguments, with
 * pull-to-refresh and load-more. One request object is built lazily and reused: refresh resets its
 * page, and load-more increments it. Each fetch returns new LiveData from a view model shared
 * across the airdrop_navigation graph and is observed with the view's lifecycle. PageDataHelper
 * then either replaces or appends the adapter data. Only refresh results update the empty view.
 * Tapping an item that has an id opens its detail URL in a web fragment.
 */
package airdrop

import app.binding.FragmentResellRecordListBinding as FragmentAirdropBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MainNavDirections
import api.ApiService as MelnoRel
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.lanlalor.nft.R
import base.BaseFragmentCompat
import decoration.GridSpaceItemDecoration as SpacingItemDecoration
import widget.showPageState as bind
import paging.PageHelper as PageDataHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.createViewModelFactory

class AirdropFragment : BaseFragmentCompat() {

    companion object {
        const val STATUS_KEY = "status"

        fun newInstance(status: String? = null) = AirdropFragment().apply {
            arguments = Bundle().apply {
                // A null status is stored as null and read back as null, so the request is built
                // without a status.
                putString(STATUS_KEY, status)
            }
        }
    }

    private var binding: FragmentAirdropBinding? = null
    /**
     * Scoped to the navigation graph, so every fragment inside airdrop_navigation gets the same
     * instance.
     */
    private val viewModel: AirdropViewModel by navGraphViewModels(R.id.airdrop_navigation) {
        createViewModelFactory(this)
    }
    /**
     * Lives with the fragment rather than its view, so the listeners set once in onCreate survive
     * view recreation.
     */
    private val adapter by lazy { AirdropAdapter() }
    private val status: String? by lazy { arguments?.getString(STATUS_KEY) }
    /**
     * Built on first use, after the fragment is attached. The user id may be null if
     * getCurrentUser returns null.
     */
    private val request by lazy { AirdropReq(viewModel.getCurrentUser()?.id, status) }
    /**
     * Valid only between onCreateView and onDestroyView; anywhere else the !! throws.
     */
    private val requireBinding: FragmentAirdropBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAirdropBinding.inflate(inflater, container, false)

        requireBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        requireBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AirdropFragment.adapter
        }
        requireBinding.recyclerView.addItemDecoration(SpacingItemDecoration(space = SizeUtils.dp2px(10f)))

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.color_bg)

        // Runs on every view creation, so returning to this fragment reloads the list from the
        // first page.
        loadInitial()
    }

    private fun onItemClick(position: Int) {
        // Items with no id ignore the click.
        adapter.getItem(position).id?.let {
            findNavController().navigate(MainNavDirections.toWebFragment(MelnoRel.buildActivityDetailsUrl(it)))
        }
    }

    private fun onLoadMore() {
        loadMore()
    }

    private fun onRefresh(it: RefreshLayout) {
        refresh()
    }

    private fun loadInitial() {
        refresh()
    }

    private fun loadMore() {
        // The page advances before the fetch, so the first load-more after a refresh asks for the
        // page after the reset one.
        request.incrementPage()

        // Each call creates new LiveData, and its observer is removed when the view is destroyed.
        viewModel.getAirdropList(request).observe(viewLifecycleOwner) {
            PageDataHelper.appendPage(adapter, it, request)
        }
    }

    private fun refresh() {
        request.resetPage()

        viewModel.getAirdropList(request).observe(viewLifecycleOwner) {
            PageDataHelper.refreshPage(adapter, it, requireBinding.refreshLayout)

            // Called only here, so pages appended by load-more never change the empty-state view.
            requireBinding.emptyView.bind(it)
        }
    }
}
