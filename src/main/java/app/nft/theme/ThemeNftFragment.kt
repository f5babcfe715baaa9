package app.nft.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragmentCompat
import app.base.MainNavDirections
import app.binding.ThemeNftBinding
import app.binding.ViewBsnSupportBinding
import app.binding.ViewEmptyBinding
import decoration.GridSpaceItemDecoration as SpacingDecoration
import paging.appendPage as loadData
import app.binding2.DataBindingAdapters.setDrawableTop
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.network.request.ThemeNftContentReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.home.HomeViewModel
import home.HomeUiAction
import kotlinx.coroutines.launch

class ThemeNftFragment : BaseFragmentCompat() {

    private var _binding: ThemeNftBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Inflated again in bindUI for each new view, with no parent, and reused for the empty, error
     * and loading states.
     */
    private lateinit var emptyBinding: ViewEmptyBinding
    private lateinit var bsnSupportBinding: ViewBsnSupportBinding

    // Shared with the other screens of the app navigation graph
    private val viewModel by hiltNavGraphViewModels<HomeViewModel>(R.id.app_navigation)

    /**
     * Created once per fragment instance, so it outlives view recreation; that is why its
     * listeners are attached in onCreate rather than per view.
     */
    private val adapter by lazy { NftHomeAdapter() }

    /**
     * One request object is kept for the fragment's life, so its page state carries over between
     * refreshData and loadMore; if no theme id argument was set, the id is null.
     */
    private val request by lazy {
        ThemeNftContentReq(
            arguments?.getString(ARG_THEME_ID)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load-more callback fetches the next page and the item click opens that item's
        // product screen.
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ThemeNftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    private fun setupRecycler(dataBinding: ThemeNftBinding) {
        dataBinding.recyclerView.run {
            // A fresh RecyclerView comes with each view, so adding the 15dp spacing decoration
            // here does not stack decorations.
            addItemDecoration(SpacingDecoration(space = SizeUtils.dp2px(15f)))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ThemeNftFragment.adapter
        }
    }

    private fun bindUI(dataBinding: ThemeNftBinding) {
        emptyBinding = ViewEmptyBinding.inflate(layoutInflater, null, false)
        // Retry shows the loading state first, then refetches from the first page.
        emptyBinding.butActionRetry.setOnClickListener { onRetryClick(dataBinding) }
        bsnSupportBinding = ViewBsnSupportBinding.inflate(layoutInflater, null, false)

        setupRecycler(dataBinding)
        refreshData(dataBinding)
    }

    private fun loadMore() {
        uiScope.launch {
            // The page is advanced before the fetch, so the first load-more after a refresh asks
            // for the page after the reset one.
            request.incrementPage()
            val response = viewModel.fetchThemeContent(request)
            adapter.loadData(response)
            if (response.isSuccess()) {
                val data = response.data?.list
                // A successful page with a null or empty list shows the empty view; a failed page
                // shows the error view with retry.
                if (data.isNullOrEmpty()) {
                    showEmpty()
                }

            } else {
                showError()
            }
        }
    }

    private fun refreshData(dataBinding: ThemeNftBinding) {
        uiScope.launch {
            // Resetting the page makes a refresh always start again from the first page, whatever
            // loadMore had reached.
            request.resetPage()
            val response = viewModel.fetchThemeContent(request)
            adapter.loadData(response)
            if (response.isSuccess()) {
                val data = response.data?.list
                if (data.isNullOrEmpty()) {
                    showEmpty()
                }
            }

            if (!response.isSuccess()) {
                showError()
            }

            // A failed or null response counts as 0 items. With 5 items the support footer is
            // attached and ivSupport hidden; with 2 items or 0 the footer is removed and ivSupport
            // shown.
            val size = response.data?.list?.size ?: 0
            if (size >= 3) {
                adapter.setFooterView(bsnSupportBinding.root)
                dataBinding.ivSupport.isVisible = false
            } else {
                adapter.removeAllFooterView()
                dataBinding.ivSupport.isVisible = true
            }

            // Sent after every refresh, whether it succeeded or failed, so the home page ends its
            // pull-to-refresh.
            viewModel.uiAction(HomeUiAction.Refresh(silent = true))
        }
    }

    /**
     * Callable from outside, but it reads binding, so it throws if the view is not created.
     */
    fun refresh() {
        refreshData(binding)
    }

    /**
     * No retry button here, unlike showError, since an empty result is not a failure.
     */
    private fun showEmpty() {
        setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyBinding.txtPrompt.isVisible = true
        emptyBinding.vGif.isVisible = false
        emptyBinding.butActionRetry.isVisible = false
        emptyBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(emptyBinding.root)
    }

    /**
     * Same layout as showEmpty but with the error drawable and text, and the retry button visible.
     */
    private fun showError() {
        setDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_error)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyBinding.txtPrompt.isVisible = true
        emptyBinding.vGif.isVisible = false
        emptyBinding.butActionRetry.isVisible = true
        emptyBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(emptyBinding.root)
    }

    /**
     * Hides the prompt and retry and plays the loading animation through Glide until a refresh
     * result replaces the empty view.
     */
    private fun showLoading() {
        emptyBinding.txtPrompt.isVisible = false
        emptyBinding.butActionRetry.isVisible = false
        Glide.with(emptyBinding.vGif)
            .load(R.raw.loading)
            .into(emptyBinding.vGif)
        emptyBinding.vGif.isVisible = true
        emptyBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(emptyBinding.root)
    }

    private fun onItemClick(position: Int) {
        // The clicked position is looked up in the adapter, and the whole item is passed to the
        // product navigation direction.
        val item = this.adapter.getItem(position)
        findNavController().navigate(MainNavDirections.toProductNav(item))
    }

    private fun onRetryClick(dataBinding: ThemeNftBinding) {
        showLoading()
        refreshData(dataBinding)
    }

    companion object {
        const val ARG_THEME_ID = "key_theme_id"

        /**
         * The theme id goes into the arguments bundle, which the framework restores when the
         * fragment is recreated, so the lazy request can still read it.
         */
        fun newInstance(themeId: String?): ThemeNftFragment {
            return ThemeNftFragment().also {
                it.arguments = Bundle().apply { putString(ARG_THEME_ID, themeId) }
            }
        }
    }
}
