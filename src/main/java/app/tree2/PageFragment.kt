/*
 * Shows one category's products as a paged two-column staggered grid and opens a product page when
 * an item is tapped. All loading paths share and mutate the single request object `listRequest`.
 * `onCreate` sets its filter, sort events from the nav-graph-scoped view model rewrite its sort
 * fields and refresh, and the adapter's load-more callback pages forward and appends. A refresh
 * resets the page, replaces the adapter data and swaps one reusable empty view between loading,
 * empty and error looks. `setupViews` must inflate the empty and footer views before any refresh
 * or state method touches them.
 */
package app.tree2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.BaseFragmentCompat
import app.binding2.DataBindingAdapters
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel
import app.binding.FragmentMainMallListBinding
import app.binding.ViewBsnSupport2Binding
import app.binding.ViewEmptyBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.base.MainNavDirections
import paging.PageHelper as MallPageUtil
import app.mall.web.MallProductAdapter
import viewmodel.createViewModelFactory as provideViewModelFactory

class PageFragment : BaseFragmentCompat() {
    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"
        /**
         * A null id is stored as-is, and the literal "hot" is treated in `onCreate` as the hot
         * listing rather than a real category.
         */
        fun newInstance(categoryId: String?): PageFragment {
            val args = Bundle()
            args.putString(KEY_CATEGORY_ID, categoryId)
            return PageFragment().apply { arguments = args }
        }
    }

    private var _binding: FragmentMainMallListBinding? = null

    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * from `!!`, so the public `refresh()` must only be called while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * 空
     */
    private lateinit var emptyBinding: ViewEmptyBinding

    /**
     * 底部提示
     */
    private lateinit var bsnSupportBinding: ViewBsnSupport2Binding

    private val emptyView: View
        get() = emptyBinding.root

    private val bsnSupportView: View
        get() = bsnSupportBinding.root

    /**
     * nav graph 中的 ViewModel 获取方式
     */
    private val viewModel: MallViewModel by navGraphViewModels(R.id.app_navigation) { provideViewModelFactory(this) }
    private val adapter: MallProductAdapter by lazy { MallProductAdapter() }
    private val categoryId by lazy { arguments?.getString(KEY_CATEGORY_ID) }

    private
    /**
     * Starts with `hotPot = 2`, which `onCreate` overrides only for the "hot" category; the same
     * instance is reused for every page and sort change.
     */
    val listRequest = NftMallListReq(hotPot = 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: "hot" gives `hotPot = 1` and no `categoryId`; any other value, null included,
        // keeps `hotPot = 2` and sends that value as `categoryId`.
        if (categoryId == "hot") {
            listRequest.hotPot = 1
        } else {
            listRequest.categoryId = categoryId
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            findNavController().navigate(
                MainNavDirections.toProductNav(
                    ThemeNftContent(
                        id = item.id,
                        title = item.name,
                        image = item.cover,
                        price = try { item.price } catch (e: Exception) { 0.0 },
                        stock = try { item.count } catch (e: Exception) { 0 },
                        spuCode = item.spuCode
                    )
                )
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View	 {
        _binding = FragmentMainMallListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(binding)
    }

    private fun setupViews(binding: FragmentMainMallListBinding) {
        // Inflated without a parent because the adapter attaches it later as its empty view; these
        // `lateinit` bindings must exist before `bindPage` can trigger `refresh`.
        emptyBinding = ViewEmptyBinding.inflate(layoutInflater, null, false)
        // The lambda captures this `binding`, so a retry uses the view binding from the time of
        // setup.
        emptyBinding.butActionRetry.setOnClickListener { refresh(binding) }

        bsnSupportBinding = ViewBsnSupport2Binding.inflate(layoutInflater, null, false)

        bindPage(binding, viewModel.getRefreshSortFlow())
    }


    private fun bindPage(
        binding: FragmentMainMallListBinding,
        actions: Flow<MallViewModel.MallEvent.ResetEvent>
    ) {
        binding.rvList.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@PageFragment.adapter
        }

        // Each event sets exactly one sort field and clears the other two, so only one ordering is
        // sent. For example, `SortPrice` with value v gives priceSort = v and rateSort = timeSort
        // = null. A full refresh from the first page follows.
        fragmentScope.launch {
            actions.collect { action ->
                when (action) {
                    is MallViewModel.MallEvent.ResetEvent.SortSales -> {
                        listRequest.rateSort = action.value
                        listRequest.priceSort = null
                        listRequest.timeSort = null
                    }
                    is MallViewModel.MallEvent.ResetEvent.SortPrice -> {
                        listRequest.rateSort = null
                        listRequest.priceSort = action.value
                        listRequest.timeSort = null
                    }
                    is MallViewModel.MallEvent.ResetEvent.SortNew -> {
                        listRequest.rateSort = null
                        listRequest.priceSort = null
                        listRequest.timeSort = action.value
                    }
                }

                LogUtils.d(action)

                refresh(binding)
            }
        }
    }

    private fun loadMore() {
        fragmentScope.launch {
            // The page is advanced before the request, so the request asks for the next page, and
            // `appendPage` receives the already-advanced request.
            listRequest.incrementPage()

            val response = viewModel.getNftMallList(listRequest)

            MallPageUtil.appendPage(adapter, response, listRequest)
        }
    }

    fun refresh() {
        refresh(binding)
    }

    private fun refresh(binding: FragmentMainMallListBinding, showLoading: Boolean = true) {
        // The loading look is set synchronously, before the coroutine starts, so the empty view
        // shows the animation while the request is pending.
        if (showLoading) showLoadingState()

        fragmentScope.launch {
            // The page goes back to the start so that a refresh after several load-more calls
            // fetches the first page again.
            listRequest.resetPage()

            val response = viewModel.getNftMallList(listRequest)

            MallPageUtil.setData(adapter, response)

            // Data is set first; the state views only change the adapter's empty view, so a
            // successful non-empty result leaves the list as set.
            if (!response.isSuccess) {
                showErrorState()
            } else if (response.data?.list.isNullOrEmpty()) {
                showEmptyState()
            }

            // 不少于 3 项时把支持标识放到列表底部，否则显示页面上的标识
            if (response.data?.list?.size ?: 0 >= 3) {
                adapter.setFooterView(bsnSupportView)
                binding.ivSupport.isGone = true
            } else {
                adapter.removeAllFooterView()
                binding.ivSupport.isVisible = true
            }
        }
    }

    private fun showEmptyState() {
        // The empty look hides the retry button because a retry would return the same empty
        // result.
        DataBindingAdapters.setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyBinding.txtPrompt.isVisible = true
        emptyBinding.vGif.isGone = true
        emptyBinding.butActionRetry.isGone = true
        emptyBinding.parentActionPrompt.isGone = true

        adapter.setEmptyView(emptyView)
    }

    private fun showErrorState() {
        DataBindingAdapters.setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_error)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyBinding.txtPrompt.isVisible = true
        emptyBinding.vGif.isGone = true
        // Only the error look shows retry, which reruns `refresh` with loading shown.
        emptyBinding.butActionRetry.isVisible = true
        emptyBinding.parentActionPrompt.isGone = true

        adapter.setEmptyView(emptyView)
    }

    private fun showLoadingState() {
        emptyBinding.txtPrompt.isGone = true
        emptyBinding.butActionRetry.isGone = true
        // Glide loads the raw loading resource into `vGif`, and the prompt and retry button are
        // hidden so that only the animation shows.
        Glide.with(emptyBinding.vGif)
            .load(
                R.raw.loading
            )
            .into(emptyBinding.vGif)
        emptyBinding.vGif.isVisible = true
        emptyBinding.parentActionPrompt.isGone = true

        adapter.setEmptyView(emptyView)
    }

}
