/*
 * Shows one tab of collected items in a two-column grid, with the tab's kind set by a type string
 * in the fragment arguments. That type picks which CollectViewModel flow drives the page and which
 * query sendType sends. Each UiStatus the flow emits first writes its filter into the shared
 * mutable request, then applyState either clears the list or refetches the first page. Scrolling
 * to the end bumps the page on that same request and appends. Two ObjectAnimators on the
 * "filterWidth" property collapse and restore the filter bar around the search box.
 */
package com.lanlalor.nft.main.collect.page

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiService
import api.ApiUrls
import app.binding2.DataBindingAdapters
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.collect.CollectViewModel
import base.BaseFragment as BaseCollectFragment
import collect.ui.CollectAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ViewEmptyBinding as EmptyViewBinding
import app.binding.FragmentMainCollectPageBinding
import decoration.GridSpaceItemDecoration as SpaceItemDecoration
import app.dialog.LoadingDialog
import dialog.MessageDialog
import categoryfilter.CategoryFilterDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.login.navigateToLogin
import app.base.MainNavDirections
import paging.appendPage as load
import paging.refreshPage as refresh
import app.ui.Query
import app.ui.UiStatus

@AndroidEntryPoint
class CollectPageFragment : BaseCollectFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so getBinding only works between those two
     * calls.
     */
    private var binding: FragmentMainCollectPageBinding? = null
    /**
     * Full width of filterLayout, captured on the first animation frame that sees a non-zero
     * width; 0 means not yet captured.
     */
    private var initialFilterWidth: Int = 0
    /**
     * Progress dialog shown while a cancel-hint or removal request runs; each response callback
     * dismisses it.
     */
    private var pendingDialog: LoadingDialog? = null
    /**
     * Confirmation dialog; the previous one is dismissed before a new one is shown, so at most one
     * stays open.
     */
    private var loadingDialog: MessageDialog? = null

    /**
     * Built once per fragment instance from ARG_TYPE_ID, so its page counter and filter fields
     * survive view recreation. The flow collector, loadMore and applyState all mutate this same
     * object.
     */
    private val request: NftOuterReq by lazy {
        NftOuterReq(arguments?.getString(ARG_TYPE_ID))
    }

    private val adapter: CollectAdapter by lazy {
        CollectAdapter()
    }

    /**
     * Inflated without a parent because the adapter hosts it as its empty view; the loading, error
     * and empty states all reuse this one view.
     */
    private val emptyViewBinding: EmptyViewBinding by lazy {
        EmptyViewBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Created in bindSearch, which also installs the only listeners that start them, so they are
     * set before use.
     */
    private lateinit var searchAnimator: Animator
    private lateinit var closeSearchAnimator: Animator

    /**
     * Scoping the ViewModel to the app_navigation back stack entry lets every fragment in that
     * graph share one CollectViewModel instance.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.app_navigation)
    }
    private val viewModel: CollectViewModel by viewModels(
        { navBackStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), navBackStackEntry) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter.loadMoreModule
            .setOnLoadMoreListener { loadMore() }
        // Registers tv_self_down so the child-click listener below receives taps on it.
        adapter.addChildClickViewIds(R.id.tv_self_down)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_self_down -> {
                    // An item without a collectId ignores the tap.
                    adapter.getItem(position).collectId?.let {
                        showCancelCollect(it)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let {
                // Self-operated items open the buy-details page only while unsold, so a sold one
                // does nothing on tap. All other items open the product page by productId.
                if (it.isSelfOperated) {
                    if (!it.isSold) {
                        findNavController().navigate(MainNavDirections.toWebFragment(ApiService.buildGoodsBuyDetailsUrl(it.collectId)))
                    }
                } else {
                    findNavController().navigate(MainNavDirections.toWebFragment(ApiUrls.productUrl(it.productId)))
                }
            }
        }
    }

    private fun getBinding(): FragmentMainCollectPageBinding {
        // Throws if called outside the view's lifetime, because binding is null then.
        return binding!!
    }

    private fun getEmptyView(): View {
        return emptyViewBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainCollectPageBinding.inflate(inflater, container, false)

        // Retry reruns sendType, so the ViewModel flows emit again and applyState refetches.
        emptyViewBinding.butActionRetry.setOnClickListener {
            sendType()
        }

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(getBinding())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun sendType() {
        // Type "2" sends FilteredQuery and type "3" sends EmptyQuery. Any other value, including
        // null, sends LatestQuery.
        val query: Query.TimedQuery = when (request.type) {
            "2" -> {
                Query.TimedQuery.FilteredQuery()
            }
            "3" -> {
                Query.TimedQuery.EmptyQuery()
            }
            else -> {
                Query.TimedQuery.LatestQuery()
            }
        }
        viewModel.uiActions(query)
    }

    private fun loadMore() {
        viewLifecycleScope.launch {
            // The page is incremented on the shared request before fetching, and appendPage adds
            // the result to the list. After a refresh resets the page, the first load-more asks
            // for the following page.
            val response = viewModel.fetchPage(request.apply { incrementPage() })
            adapter.load(response, request)
        }
    }

    private fun applyState(state: UiStatus) {
        // An invalid account skips the network and shows the empty view. Otherwise the loading gif
        // becomes the empty view while page one is fetched.
        if (state.isInvalidAccount) {
            updateFilterCount()
        } else {
            showLoading()
            viewLifecycleScope.launch {
                // resetPage puts the shared request back to its first page, so later loadMore
                // calls count from there.
                val response = viewModel.fetchPage(request.apply { resetPage() })
                adapter.refresh(response)
                if (response.isSuccess) {
                    // A null or empty list counts as empty, as does failure code 10040. Any other
                    // failure shows the error view with its retry button.
                    if (response.data?.list.isNullOrEmpty()) {
                        updateEmptyView()
                    }
                } else {
                    if (response.code == 10040) {
                        updateEmptyView()
                    } else {
                        showLoadingState()
                    }
                }
            }
        }
        // Sent after both branches, whether or not the fetch has finished, since the fetch runs in
        // its own coroutine.
        viewModel.uiActions(Query.TimedQuery.RecentQuery())
    }

    private fun showCancelCollect(id: String) {
        // The progress dialog is dismissed as soon as the hint arrives. On success with data, the
        // title and message are joined by a newline for the confirmation. Success with null data
        // just closes the dialog, and failure shows the message as a toast.
        pendingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.fetchCancelHint(id).observe(viewLifecycleOwner, {
            pendingDialog?.dismiss()
            if (it.isSuccess) {
                it.data?.let { result ->
                    showDialog(id, "${result.title}\n${result.message}")
                }
            } else {
                ToastUtils.showShort(it.message)
            }
        })
    }

    private fun showDialog(id: String, message: String?) {
        loadingDialog?.dismiss()

        // A null message becomes an empty string. Confirming removes the collection, then reloads
        // through sendType on success or shows the error as a toast.
        loadingDialog = MessageDialog(StringUtils.getString(R.string.title_setting_sign_out), message
            ?: "") {
            pendingDialog = LoadingDialog.show(parentFragmentManager)
            viewModel.removeCollection(id).observe(viewLifecycleOwner, {
                pendingDialog?.dismiss()
                if (it.isSuccess) {
                    ToastUtils.showShort("操作成功")
                    sendType()
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
        }.apply { show(this@CollectPageFragment.childFragmentManager) }
    }

    private fun bindViews(binding: FragmentMainCollectPageBinding) {
        binding.run {
            // Search and filter bars appear only for type "2"; the filter bar copies the search
            // bar's visibility.
            searchLayout.isVisible = request.type == "2"
            filterLayout.isVisible = searchLayout.isVisible
            bindSearch(this, viewModel.uiActions)

            // setupList and bindFilter each collect this same flow, one for data and one for the
            // filter labels.
            val flow = when (request.type) {
                "2" -> {
                    viewModel.searchFlow
                }
                "3" -> {
                    viewModel.typeFlow
                }
                else -> {
                    viewModel.defaultFlow
                }
            }
            setupList(this, flow)
            bindFilter(this, flow)
        }
    }

    @Keep
    private fun bindSearch(binding: FragmentMainCollectPageBinding, uiActions: (Query) -> Unit) {
        // Reset so the width is measured again on the recreated view.
        initialFilterWidth = 0
        // Animates filterWidth from 1 to 0 over 200 ms, collapsing the filter bar. Only when it
        // ends do the close button, submit text and active hint appear.
        searchAnimator = ObjectAnimator.ofFloat(this, "filterWidth", 1F, 0F).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.closeButton.isVisible = true
                    binding.submitText.isVisible = true
                    binding.searchEdit.hint = getString(R.string.prompt_main_collect_search)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        // The reverse run from 0 to 1 hides the close button and submit text as soon as it starts,
        // then restores the default hint.
        closeSearchAnimator = ObjectAnimator.ofFloat(this, "filterWidth", 0F, 1F).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.closeButton.isVisible = false
                    binding.submitText.isVisible = false
                    binding.searchEdit.hint =
                        getString(R.string.prompt_main_collect_search_default)
                }
            })
        }
        // Gaining focus collapses the filter bar. Losing focus does nothing, so only the close
        // button restores it.
        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchAnimator.start()
            }
        }
        binding.submitText.setOnClickListener {
            // Sends the current text; a null Editable text gives PetsSearch(null).
            uiActions(Query.SearchQuery.PetsSearch(binding.searchEdit.text?.toString()))
        }
        binding.closeButton.setOnClickListener {
            // Clears the text and focus, expands the filter bar again and sends PetsSearch(null).
            binding.searchEdit.text = null
            binding.searchEdit.clearFocus()
            closeSearchAnimator.start()
            uiActions(Query.SearchQuery.PetsSearch(null))
        }
    }

    // Driven by ObjectAnimator through the "filterWidth" property
    @Keep
    private fun setFilterWidth(angle: Float) {
        // @Keep preserves the setter name that ObjectAnimator finds by reflection, and a null
        // binding makes the call a no-op. Width is the captured full width times the fraction,
        // truncated, and a 0 result is raised to 1. For example, 300 px at 0.5 gives 150, and at
        // 0.002 it gives 0, then 1. The layout is hidden only when the fraction is exactly 0.
        binding?.filterLayout?.let {
            if (initialFilterWidth == 0) {
                initialFilterWidth = it.width
            }
            val layoutParams = it.layoutParams
            layoutParams.width = (initialFilterWidth * angle).toInt().let { value ->
                if (value == 0) 1 else value
            }
            it.layoutParams = layoutParams
            it.isVisible = angle != 0F
        }
    }

    private fun updateFilterCount() {
        // A null list empties the grid, then updateEmptyView shows either the empty prompt or the
        // login prompt.
        adapter.setList(null)
        updateEmptyView()
    }

    private fun showLoading() {
        // Shows only the animated loading resource, hiding the prompt text, retry button and login
        // block.
        emptyViewBinding.txtPrompt.isVisible = false
        emptyViewBinding.butActionRetry.isVisible = false
        emptyViewBinding.vGif.let {
            Glide.with(it).load(R.raw.loading)
                .into(it)
        }
        emptyViewBinding.vGif.visibility = View.VISIBLE
        emptyViewBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(getEmptyView())
    }

    private fun showLoadingState() {
        // Error state: an error icon above the prompt text, plus a visible retry button that calls
        // sendType.
        emptyViewBinding.txtPrompt.let {
            DataBindingAdapters.setDrawableTop(it, R.drawable.ic_data_error)
            it.text = getString(R.string.prompt_empty_data_loading)
            it.visibility = View.VISIBLE
        }
        emptyViewBinding.vGif.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.VISIBLE
        emptyViewBinding.parentActionPrompt.isVisible = false
        adapter.setEmptyView(getEmptyView())
    }

    private fun updateEmptyView() {
        // Retry is hidden in both branches. Logged-in users see the plain empty prompt, and others
        // see a login prompt whose button calls navigateToLogin.
        emptyViewBinding.butActionRetry.visibility = View.GONE
        if (viewModel.isLoggedIn()) {
            DataBindingAdapters.setDrawableTop(emptyViewBinding.txtPrompt, R.drawable.ic_data_empty)
            emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
            emptyViewBinding.txtPrompt.visibility = View.VISIBLE
            emptyViewBinding.vGif.visibility = View.GONE
            emptyViewBinding.parentActionPrompt.visibility = View.GONE
            adapter.setEmptyView(getEmptyView())
        } else {
            emptyViewBinding.txtPrompt.visibility = View.GONE
            emptyViewBinding.parentActionPrompt.visibility = View.VISIBLE
            emptyViewBinding.vGif.visibility = View.GONE
            emptyViewBinding.loginPrompt.setText(R.string.prompt_need_login)
            emptyViewBinding.loginButton.setText(R.string.action_to_login)
            emptyViewBinding.loginButton.setOnClickListener {
                this@CollectPageFragment.navigateToLogin()
            }
            adapter.setEmptyView(getEmptyView())
        }
    }

    private fun setupList(
        binding: FragmentMainCollectPageBinding,
        flow: Flow<UiStatus>,
    ) {
        binding.apply {
            // Spacing of 20 dp with span 2 matches the two-column GridLayoutManager below. A new
            // resultList is inflated with each view, so decorations do not pile up.
            resultList.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(20F), 2
                )
            )
            resultList.layoutManager = GridLayoutManager(requireContext(), 2)
            resultList.adapter = this@CollectPageFragment.adapter
        }
        viewLifecycleScope.launch {
            // collectLatest cancels a previous block if a new status arrives, but the fetch in
            // applyState runs in its own launched coroutine and keeps going.
            flow.collectLatest {
                // PetsFilter copies sort, level, category, status and the search text into
                // request. Any other filter updates only sortBy and leaves earlier filter fields
                // as they were.
                it.filter.let { value ->
                    if (value is Query.TypedQuery.PetsFilter) {
                        request.run {
                            sortBy = value.sortType
                            levelId = value.level.selectedId
                            categoryId = value.category.selectedId
                            status = value.status.selectedId
                            query = it.query
                        }
                    } else {
                        request.sortBy = value.sortType
                    }
                }
                // Runs after the request update so the fetch uses the new filter.
                applyState(it)
            }
        }
    }

    private fun bindFilter(binding: FragmentMainCollectPageBinding, flow: Flow<UiStatus>) {
        binding.apply {
            // All three labels open the same CategoryFilterDialog.
            levelText.setOnClickListener {
                CategoryFilterDialog.show(childFragmentManager)
            }
            statusText.setOnClickListener {
                CategoryFilterDialog.show(childFragmentManager)
            }
            categoryText.setOnClickListener {
                CategoryFilterDialog.show(childFragmentManager)
            }
        }
        viewLifecycleScope.launch {
            flow.collectLatest {
                it.filter.let { value ->
                    if (value is Query.TypedQuery.PetsFilter) {
                        binding.apply {
                            // Mirrors each filter's name on its label; isSelected follows whether
                            // that filter is active.
                            levelText.text = value.level.name
                            levelText.isSelected = value.level.isActive
                            statusText.text = value.status.name
                            statusText.isSelected = value.status.isActive
                            categoryText.text = value.category.name
                            categoryText.isSelected = value.category.isActive
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_TYPE_ID = "key_type_id"

        /**
         * A null themeId is stored as is and reaches request through NftOuterReq's constructor.
         */
        fun newInstance(themeId: String?): CollectPageFragment {
            return CollectPageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE_ID, themeId)
                }
            }
        }
    }

}
