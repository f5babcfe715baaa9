/*
 * Shows a searchable, sortable and filterable two-column product list, and opens a product detail
 * screen when an item is tapped. The view model is taken from the app_navigation back stack entry,
 * so its search state outlives this fragment's view. Clicks and key presses become MallEvent
 * values sent through getSearchDispatch. The search state flow then feeds back into both the sort
 * labels and the shared request object. Each refresh resets the request's page and reloads through
 * getNftMallList, while load-more increments the page on that same request, so keyword, sort and
 * filter all meet in one mutable request.
 */
package com.lanlalor.nft.main.mall

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.ApiUrls
import base.BaseFragmentCompat
import category.filter.CategoryFilterDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel.MallEvent
import com.lanlalor.nft.main.mall.MallViewModel.SearchState
import com.melnorel.dxrepository.data.model.ThemeNftContent
import app.binding.FragmentMainMallSearchBinding
import widget.EmptyStateHelper as EmptyLayouts
import viewmodel.ViewModelFactories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.base.MainNavDirections
import paging.PageHelper as PageAdapters
import result.FragmentResultBus

class MallSearchFragment : BaseFragmentCompat() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentMainMallSearchBinding? = null
    private val binding: FragmentMainMallSearchBinding
        get() = _binding!!
    /**
     * Lazy so that findNavController runs only once the fragment sits in a nav host; the
     * graph-level entry lets every destination in app_navigation share one MallViewModel.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.app_navigation)
    }

    private val viewModel by createViewModelLazy(
        MallViewModel::class,
        { navBackStackEntry.viewModelStore },
        { navBackStackEntry.defaultViewModelCreationExtras },
        { ViewModelFactories.from(this) }
    )

    /**
     * Adapter and request are created once per fragment instance and kept while the view is
     * destroyed and recreated, so paging data and filter choices survive.
     */
    private val adapter by lazy(ProductAdapterProvider)

    private val request by lazy(RequestProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView because the adapter lives longer than
        // any one view.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onProductClick(quickAdapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainMallSearchBinding.inflate(inflater, container, false)
        binding.tvSortCategory.setOnClickListener {
            onFilterClick(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard before the binding is dropped; any exception from that call is
        // swallowed so the binding is still cleared.
        runCatching { KeyboardUtils.hideSoftInput(binding.etSearch) }
        _binding = null
    }

    private fun bindViews() {
        bindUi(binding)
    }

    /**
     * 点击筛选
     */
    private fun onFilterClick(view: View) {
        showFilterSheet()
    }

    /**
     * 显示分类筛选
     */
    private fun showFilterSheet() {
        // A listener is registered each time the sheet opens. The result bundle stores the chosen
        // id under the key itself. The value "hot" switches to hot mode and clears the category.
        // Any other value, including null, becomes the category id and clears hotPot. Then the
        // label is redrawn and the list reloads with the full-screen loading shown.
        FragmentResultBus.setResultListener(this, "key_request") { key, bundle ->
            if (key == "key_request") {
                when (val id = bundle.getString(key)) {
                    "hot" -> {
                        request.hotPot = 1
                        request.categoryId = null
                    }
                    else -> {
                        request.hotPot = null
                        request.categoryId = id
                    }
                }
                updateSortLabel(binding)
                binding.refresh()
            }
        }
        // Passes the current categoryId, which is null after a "hot" choice, into the dialog.
        CategoryFilterDialog.show(childFragmentManager, request.categoryId)
    }

    /**
     * 更新筛选title
     */
    private fun updateSortLabel(binding: FragmentMainMallSearchBinding) {
        // The label is highlighted only when a category id is set, so choosing "hot" leaves it in
        // the default look.
        if (request.categoryId.isNullOrEmpty()) {
            setSortDrawable(binding.tvSortCategory, R.drawable.ic_mall_search_sort)
            binding.tvSortCategory.setTextColor(ResourcesCompat.getColor(resources, R.color.color_content_minor, null))
        } else {
            setSortDrawable(binding.tvSortCategory, R.drawable.ic_mall_search_sort_hover)
            binding.tvSortCategory.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_primary_variant, null))
        }
        setSortTextColor(binding.tvSortCategory, request.categoryId.isNullOrEmpty())
    }

    private fun setSortDrawable(view: TextView, @DrawableRes iconRes: Int) {
        ContextCompat.getDrawable(requireContext(), iconRes)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun setSortIcon(view: TextView, isDefault: Boolean = false, isDesc: Boolean = false) {
        // isDefault takes precedence, so isDefault=true with isDesc=true still gives the default
        // icon.
        val iconRes = when {
            isDefault -> R.drawable.ic_mall_sort_default
            isDesc -> R.drawable.ic_mall_sort_desc
            else -> R.drawable.ic_mall_sort_asc
        }
        setSortDrawable(view, iconRes)

        // 设置选中状态颜色
        setSortTextColor(view, isDefault)
    }

    private fun setSortTextColor(view: TextView, isDefault: Boolean) {
        val colorRes = when {
            isDefault -> R.color.color_content_minor
            else -> R.color.txt_primary_variant
        }
        view.setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    private fun onProductClick(
        quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val product = adapter.getItem(position)
        val productId = product.id
        val productName = product.name
        val productImageUrl = product.cover
        // If reading price or salesCount throws, the detail screen gets 0.0 and 0 instead of
        // failing the click.
        val productPrice = try {
            product.price
        } catch (e: Exception) {
            0.0
        }
        val productStock = try {
            product.salesCount
        } catch (e: Exception) {
            0
        }
        val productDescription = product.description
        // The detail destination receives a ThemeNftContent built from the tapped item plus a
        // product URL from ApiUrls for the same id.
        findNavController().navigate(
            MainNavDirections.toNorbeTorFragment(
                ThemeNftContent(
                    id = productId,
                    name = productName,
                    image = productImageUrl,
                    price = productPrice,
                    stock = productStock,
                    displayDescription = productDescription
                ),
                ApiUrls.productUrl(product.id)
            )
        )
    }

    private fun onSearchClick(
        binding: FragmentMainMallSearchBinding,
        events: (MallEvent) -> Unit,
        view: View
    ) {
        submitSearch(binding, events)
    }

    private fun onSearchKey(
        binding: FragmentMainMallSearchBinding,
        events: (MallEvent) -> Unit,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only an ENTER key-up submits and consumes the event; every other key event, including
        // ENTER key-down, returns false so the field handles it normally.
        return if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            submitSearch(binding, events)
            true
        } else {
            false
        }
    }

    private fun onDefaultSortClick(events: (MallEvent) -> Unit, view: View) {
        viewScope.launch {
            // Toggle rule: if the current sort is already sales and descending, it sends
            // SortSales(1); any other current sort sends SortSales(). The price and time handlers
            // below follow the same rule with their own types.
            val sort = viewModel.searchSort
            events(
                if (sort is MallEvent.ResetEvent.SortSales && sort.isDescending) {
                    MallEvent.ResetEvent.SortSales(1)
                } else {
                    MallEvent.ResetEvent.SortSales()
                }
            )
        }
    }

    private fun onPriceSortClick(events: (MallEvent) -> Unit, view: View) {
        viewScope.launch {
            val sort = viewModel.searchSort
            events(
                if (sort is MallEvent.ResetEvent.SortPrice && sort.isDescending) {
                    MallEvent.ResetEvent.SortPrice(1)
                } else {
                    MallEvent.ResetEvent.SortPrice()
                }
            )
        }
    }

    private fun onTimeSortClick(events: (MallEvent) -> Unit, view: View) {
        viewScope.launch {
            val sort = viewModel.searchSort
            events(
                if (sort is MallEvent.ResetEvent.SortNew && sort.isDescending) {
                    MallEvent.ResetEvent.SortNew(1)
                } else {
                    MallEvent.ResetEvent.SortNew()
                }
            )
        }
    }

    private fun onRefresh(events: (MallEvent) -> Unit, refreshLayout: RefreshLayout) {
        events(MallEvent.RefreshEvent())
    }

    private fun bindSearch(binding: FragmentMainMallSearchBinding, events: (MallEvent) -> Unit) {
        // Before the listeners are wired, the keyboard is hidden and the field's current text is
        // copied into request.keyWord, so the first load uses any text already typed.
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this.binding.etSearch)
        request.keyWord = this.binding.etSearch.text?.toString()

        binding.tvSearch.setOnClickListener { view ->
            onSearchClick(binding, events, view)
        }

        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            onSearchKey(binding, events, keyCode, event)
        }
    }

    private fun submitSearch(binding: FragmentMainMallSearchBinding, events: (MallEvent) -> Unit) {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etSearch)
        // The raw field text is sent, even when it is null or empty; bindList later copies the
        // keyword from the resulting state into the request.
        events(MallEvent.SearchEvent(binding.etSearch.text?.toString()))
    }

    private fun bindRefresh(binding: FragmentMainMallSearchBinding, events: (MallEvent) -> Unit) {
        binding.parentRefresh.setOnRefreshListener {
            onRefresh(events, it)
        }
    }

    private fun bindSort(
        binding: FragmentMainMallSearchBinding,
        states: Flow<SearchState>,
        events: (MallEvent) -> Unit
    ) {
        binding.tvSortIncrease.setOnClickListener { view ->
            onDefaultSortClick(events, view)
        }
        binding.tvSortPrice.setOnClickListener { view ->
            onPriceSortClick(events, view)
        }
        binding.tvSortTime.setOnClickListener { view ->
            onTimeSortClick(events, view)
        }
        viewScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives. Each
            // state redraws all three labels: the active sort shows the asc or desc icon and the
            // highlight color, and the other two show the default look.
            states.collectLatest {
                when (val sort = it.sort) {
                    is MallEvent.ResetEvent.SortSales -> {
                        setSortIcon(binding.tvSortIncrease, isDesc = sort.isDescending)
                        setSortIcon(binding.tvSortPrice, isDefault = true)
                        setSortIcon(binding.tvSortTime, isDefault = true)
                    }
                    is MallEvent.ResetEvent.SortPrice -> {
                        setSortIcon(binding.tvSortIncrease, isDefault = true)
                        setSortIcon(binding.tvSortPrice, isDesc = sort.isDescending)
                        setSortIcon(binding.tvSortTime, isDefault = true)
                    }
                    is MallEvent.ResetEvent.SortNew -> {
                        setSortIcon(binding.tvSortIncrease, isDefault = true)
                        setSortIcon(binding.tvSortPrice, isDefault = true)
                        setSortIcon(binding.tvSortTime, isDesc = sort.isDescending)
                    }
                }
            }
        }
    }

    private fun bindList(binding: FragmentMainMallSearchBinding, states: Flow<SearchState>) {
        // Two-column vertical staggered grid.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.adapter = adapter
        viewScope.launch {
            states.collectLatest {
                // Each emitted state overwrites the keyword and sets exactly one of rateSort,
                // priceSort and timeSort, clearing the other two. For example, a SortPrice state
                // leaves rateSort and timeSort null. A full reload then follows.
                request.keyWord = it.keyword
                when (val sort = it.sort) {
                    is MallEvent.ResetEvent.SortSales -> {
                        request.rateSort = sort.value
                        request.priceSort = null
                        request.timeSort = null
                    }
                    is MallEvent.ResetEvent.SortPrice -> {
                        request.rateSort = null
                        request.priceSort = sort.value
                        request.timeSort = null
                    }
                    is MallEvent.ResetEvent.SortNew -> {
                        request.rateSort = null
                        request.priceSort = null
                        request.timeSort = sort.value
                    }
                }
                binding.refresh()
            }
        }
    }

    private fun bindUi(binding: FragmentMainMallSearchBinding) {
        // Every binder gets the same dispatch function and state flow; bindSearch runs first, so
        // the typed keyword is in the request before any load.
        bindSearch(binding, viewModel.getSearchDispatch())
        bindRefresh(binding, viewModel.getSearchDispatch())
        bindSort(binding, viewModel.getSearchStateFlow(), viewModel.getSearchDispatch())
        bindList(binding, viewModel.getSearchStateFlow())
        // An explicit first load happens only while the adapter holds no items.
        if (adapter.data.isEmpty()) {
            binding.refresh()
        }
    }

    private fun loadMore() {
        viewScope.launch {
            // incrementPage changes the shared request before the call; PageAdapters.loadMore then
            // receives the response together with that request.
            viewModel.getNftMallList(request.apply { incrementPage() }).also {
                PageAdapters.loadMore(adapter, it, request)
            }
        }
    }

    /**
     * With refreshSelf false the full-screen loading is skipped; every caller here uses the
     * default true.
     */
    private fun FragmentMainMallSearchBinding.refresh(refreshSelf: Boolean = true) {
        // 全屏loading
        if (refreshSelf) {
            emptyLayout.showLoading()
        }
        viewScope.launch {
            // resetPage runs before the call, so a refresh always starts from the first page. The
            // response goes to PageAdapters.refresh along with the pull-to-refresh layout, and
            // also sets the empty-state layout.
            viewModel.getNftMallList(request.apply { resetPage() }).also {
                PageAdapters.refresh(adapter, it, binding.parentRefresh)
                EmptyLayouts.bindResponse(emptyLayout, it)
            }
        }
    }

}
