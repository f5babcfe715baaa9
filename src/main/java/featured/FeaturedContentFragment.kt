/*
 * Shows one theme's featured content as a paged list. Pages come from the HomeViewModel shared
 * across the nav graph, through one lazily built request that holds the theme id and page
 * position. When the view is created, bindUI inflates the empty and footer views and then starts
 * the first refresh. A refresh cancels any pending load more, reloads page one, chooses the empty
 * or error state and the bottom support view, then sends a silent refresh action. Load more moves
 * the request to the next page and appends the result.
 */
package featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragmentCompat
import app.binding.ThemeNftBinding as FragmentFeaturedContentBinding
import app.binding.ViewBsnSupportBinding
import app.binding.ViewEmptyBinding
import app.binding2.DataBindingAdapters
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.home.HomeViewModel
import decoration.GridSpaceItemDecoration as SpacingDecoration
import paging.appendPage as loadMorePage
import paging.refreshPage
import home.HomeUiAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.base.MainNavDirections

/**
 * [FeaturedContentFragment]:[FeaturedContent]
 */
class FeaturedContentFragment :
    BaseFragmentCompat() {

    companion object {
        const val KEY_CATEGORY_ID = "key_category_id"

        /**
         * The theme id, which may be null, goes into the arguments so it survives re-creation of
         * the fragment.
         */
        fun newInstance(themeId: String?): FeaturedContentFragment {
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY_ID, themeId)
            return FeaturedContentFragment().apply {
                arguments = bundle
            }
        }
    }

    private var _binding: FragmentFeaturedContentBinding? = null

    /**
     * Throws through !! outside the span from onCreateView to onDestroyView, so the public
     * refresh() may only be called while the view exists.
     */
    private val binding get() = _binding!!

    // 共享 HomeViewModel
    private val homeViewModel: HomeViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    /**
     * The adapter is built once per fragment, not once per view, so the listeners set in onCreate
     * stay in place when the view is recreated.
     */
    private val adapter: FeaturedContentAdapter by lazy {
        FeaturedContentAdapter()
    }

    // 空布局
    private lateinit var emptyBinding: ViewEmptyBinding

    // 底部支撑View
    private lateinit var bsnSupportBinding: ViewBsnSupportBinding

    /**
     * Refresh and load more share this one object, so both move the same page position; the theme
     * id is read on first use.
     */
    private val request: FeaturedReq by lazy {
        FeaturedReq(themeId = arguments?.getString(KEY_CATEGORY_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        // Tapping an item opens its link in the web screen; a null link ignores the tap.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).link?.let { action ->
                findNavController()
                    .navigate(MainNavDirections.toWebFragment(action))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeaturedContentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerView(binding: FragmentFeaturedContentBinding) {
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                space = SizeUtils.dp2px(15F)
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        refresh(binding)
    }

    private fun bindUI(binding: FragmentFeaturedContentBinding) {
        // Both views are inflated without a parent and must exist before setupRecyclerView starts
        // the refresh, because its result handling writes into them.
        emptyBinding = ViewEmptyBinding.inflate(layoutInflater, null, false)
        // Retry shows the loading animation and then reloads the first page.
        emptyBinding.butActionRetry.setOnClickListener {
            showLoading()
            refresh(binding)
        }

        bsnSupportBinding = ViewBsnSupportBinding.inflate(layoutInflater, null, false)

        setupRecyclerView(binding)
    }

    private val supportView: View
        get() = bsnSupportBinding.root

    private val emptyView: View
        get() = emptyBinding.root

    // Pending load-more page request; a refresh cancels it.
    private var loadMoreJob: Job? = null

    private fun loadMore() {
        loadMoreJob = scope.launch {
            // The page is advanced before the fetch, so the request already names the next page
            // when it is sent.
            request.incrementPage()
            val result = homeViewModel.fetchFeatured(request)

            // If a refresh cancelled this job during the fetch, the old page is dropped instead of
            // being appended to the reset list.
            if (!isActive) return@launch
            adapter.loadMorePage(result)
        }
    }

    fun refresh() {
        refresh(binding)
    }

    private fun refresh(binding: FragmentFeaturedContentBinding) {
        loadMoreJob?.cancel()
        loadMoreJob = null
        scope.launch {
            request.resetPage()
            val result = homeViewModel.fetchFeatured(request)

            adapter.refreshPage(result)

            // A success with a null or empty list shows the empty state, and a failure shows the
            // error state with retry; a non-empty success adds neither.
            if (result.isSuccess) {
                val list = result.data?.list
                if (list.isNullOrEmpty()) {
                    showEmpty()
                }
            } else {
                showError()
            }

            // A failed or list-less result counts as zero items.
            val size: Int = result.data?.list?.size ?: 0

            // 至少三项时把支撑View加到列表底部，否则显示页面上的支撑图
            if (size >= 3) {
                // For example, 5 items put the support view in the footer and hide the page image;
                // 2 items remove the footer and show the image.
                adapter.setFooterView(supportView)
                binding.ivSupport.visibility = View.GONE
            } else {
                adapter.removeAllFooterView()
                binding.ivSupport.visibility = View.VISIBLE
            }

            // 刷新完成
            homeViewModel.uiAction(HomeUiAction.Refresh(silent = true))
        }
    }

    private fun showEmpty() {
        DataBindingAdapters.setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    /**
     * Uses the same views as the empty state, but with the error icon, another prompt string and
     * the retry button shown.
     */
    private fun showError() {
        DataBindingAdapters.setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_error)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    private fun showLoading() {
        emptyBinding.txtPrompt.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        Glide.with(emptyBinding.vGif)
            .load(R.raw.loading)
            .into(emptyBinding.vGif)
        emptyBinding.vGif.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view exists, because bindUI starts the first refresh.
        bindUI(binding)
    }
}
