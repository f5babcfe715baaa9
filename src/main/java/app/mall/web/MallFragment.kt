/*
 * Shows the mall screen: an ad banner and rotating search tips at the top, category tabs over a
 * ViewPager2 of category pages, pull-to-refresh and three sort buttons. Data comes from a
 * MallViewModel scoped to the app_navigation graph. Its flows are collected in the view lifecycle
 * scope, and user actions go back to it as MallEvent values through getRefreshDispatch. bindAll in
 * onViewCreated wires everything up. onDestroyView stops the tip loop, detaches the mediator and
 * removes the tab listener before dropping the binding. pageAdapter is only assigned in
 * bindCategory, so the tab configurator, the refresh handler and the category dialog all depend on
 * that step having run.
 */
package app.mall.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import app.ad.handleAdJump
import app.action.AppAction
import app.base.MainNavDirections
import app.binding.FragmentMainMallBinding
import app.tree2.PageFragment
import app.tree2.TreeCategoryPagerAdapter
import banner.AdBannerAdapter as BannerAdapter
import category.filter.CategoryFilterDialog
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel
import com.lanlalor.nft.main.mall.MallViewModel.MallEvent
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.TreeCategory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import result.FragmentResultBus
import tabs.LayoutTabConfigurer as LayoutTabConfigurator

/**
 * Hilt injects appAction and supplies the view model factory that hiltNavGraphViewModels uses.
 */
@AndroidEntryPoint
class MallFragment : HiltMallFragment() {
    @Inject
    lateinit var appAction: AppAction
    private var _binding: FragmentMainMallBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding: FragmentMainMallBinding
        get() = checkNotNull(_binding)
    /**
     * Scoped to the app_navigation nav graph, so destinations of that graph share one instance and
     * it outlives this fragment's view.
     */
    private val viewModel: MallViewModel by hiltNavGraphViewModels(R.id.app_navigation)
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var pageAdapter: TreeCategoryPagerAdapter
    /**
     * Created once per fragment instance. Its click listener is set in onCreate, so the listener
     * survives view recreation.
     */
    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter()
    }
    /**
     * Handle of the coroutine that rotates the tip text. It is kept so that a new tip list, or
     * onDestroyView, can cancel the running loop.
     */
    private var tipsJob: Job? = null

    /**
     * The TabLayoutMediator calls this for each page position, and the tab text comes from the
     * adapter item at that position.
     */
    private val tabConfigurator = object : LayoutTabConfigurator(R.layout.tab_mall_view) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            val item = pageAdapter.getItem(position)
            tab.text = item.nameText
            // The first tab starts with the hover icon only when it is the current page. The
            // selection listener swaps it between hover and normal afterwards.
            if (position == 0) {
                tab.setIcon(
                    if (binding.viewPager.currentItem == 0) R.drawable.ic_mall_hot_hover
                    else R.drawable.ic_mall_hot_normal
                )
            }
        }
    }

    /**
     * Only tab 0 carries an icon, so the hover/normal swap is limited to that position.
     * Reselecting a tab changes nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null && tab.position == 0) {
                tab.setIcon(R.drawable.ic_mall_hot_hover)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null && tab.position == 0) {
                tab.setIcon(R.drawable.ic_mall_hot_normal)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This teardown must run before _binding is cleared, because removing the tab listener
        // goes through the binding getter, which throws once _binding is null.
        tipsJob?.cancel()
        // Detaching stops the mediator from reacting to adapter and pager changes on a view that
        // is going away.
        tabLayoutMediator.detach()
        binding.categoryTabs.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
    }

    private fun FragmentMainMallBinding.bindAll() {
        // 顶部虚拟搜索框
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(fakeSearchView)
        // 顶部TabLayout
        categoryTabs.addOnTabSelectedListener(tabSelectedListener)
        // Head部分
        bindHead(this, viewModel.getAdsFlow(), viewModel.getSearchKeywordsFlow())
        // Refresh部分
        bindRefresh(this, viewModel.getRefreshDispatch())
        // Category部分
        bindCategory(this, viewModel.getCategoriesFlow())
        // Sort部分
        bindSort(this, viewModel.getRefreshSortFlow(), viewModel.getRefreshDispatch())
    }

    private fun bindHead(
        binding: FragmentMainMallBinding,
        banners: Flow<List<Ad>>,
        tips: Flow<List<String>>
    ) {
        // 轮播图
        binding.topBanner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIntercept(false)
            .setAdapter(bannerAdapter)
            .start()
        // 搜索框
        binding.fakeSearchView.setOnClickListener { v ->
            onSearchClick(v)
        }
        // categories icon
        binding.sortCategoryIcon.setOnClickListener { v ->
            onCategoryClick(v)
        }
        // 轮播图数据
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer ad list arrives.
            banners.collectLatest {
                binding.topBanner.setDatas(it)
            }
        }
        // 提示信息
        viewLifecycleOwner.lifecycleScope.launch {
            tips.collectLatest {
                // An empty list hides the tips area. For a non-empty list, the previous rotation
                // job is cancelled and a new one is started for the new list.
                binding.tipsLayout.isVisible = it.isNotEmpty()
                if (it.isNotEmpty()) {
                    tipsJob?.cancel()
                    tipsJob = viewLifecycleOwner.lifecycleScope.launch {
                        var index = 0
                        // The loop pauses while the view is below STARTED and resumes when it
                        // is started again.
                        viewLifecycleOwner.whenStarted {
                            // Shows each tip in turn every 5 seconds and wraps to the first after
                            // the last. With three tips, the text shows 0, 1, 2, 0, and so on. The
                            // loop ends only when its job or the view scope is cancelled.
                            while (true) {
                                binding.flipperText.text = it[index]
                                index++
                                if (index >= it.size) {
                                    index = 0
                                }
                                delay(5000L)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindRefresh(
        binding: FragmentMainMallBinding,
        uiActions: (MallEvent) -> Unit
    ) {
        // A pull gesture runs onRefreshAction. The indicator is closed later, when the categories
        // flow emits in bindCategory.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefreshAction(binding, uiActions, refreshLayout)
        }
    }

    private fun bindCategory(
        binding: FragmentMainMallBinding,
        categories: Flow<List<TreeCategory>>
    ) {
        pageAdapter = TreeCategoryPagerAdapter(this)
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        tabLayoutMediator =
            TabLayoutMediator(binding.categoryTabs, binding.viewPager, tabConfigurator)
        // 连接ViewPager2
        binding.viewPager.adapter = pageAdapter
        // attach must come after the adapter is set, because the mediator reads the pager's
        // adapter when attaching.
        tabLayoutMediator.attach()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new category list replaces the pages. The refresh indicator is finished only
            // once the view is at least STARTED.
            categories.collectLatest {
                pageAdapter.submitList(it)
                whenStarted { binding.refreshLayout.finishRefresh(100) }
            }
        }
    }

    private fun bindSort(
        binding: FragmentMainMallBinding,
        sortState: Flow<MallEvent.ResetEvent>,
        uiActions: (MallEvent) -> Unit,
    ) {
        // 销量
        binding.sortIncreaseText.setOnClickListener { view ->
            onSortIncreaseClick(uiActions, view)
        }
        // 价格
        binding.sortPriceText.setOnClickListener { view ->
            onSortPriceClick(uiActions, view)
        }
        // 时间
        binding.sortTimeText.setOnClickListener { view ->
            onSortTimeClick(uiActions, view)
        }
        // 更新UI状态
        viewLifecycleOwner.lifecycleScope.launch {
            sortState.collectLatest {
                // Exactly one button shows the direction of the active sort, and the other two
                // fall back to the default icon.
                when (it) {
                    is MallEvent.ResetEvent.SortSales -> {
                        binding.sortIncreaseText.updateSortIcon(isDesc = it.isDescending)
                        binding.sortPriceText.updateSortIcon(isDefault = true)
                        binding.sortTimeText.updateSortIcon(isDefault = true)
                    }

                    is MallEvent.ResetEvent.SortNew -> {
                        binding.sortIncreaseText.updateSortIcon(isDefault = true)
                        binding.sortPriceText.updateSortIcon(isDefault = true)
                        binding.sortTimeText.updateSortIcon(isDesc = it.isDescending)
                    }

                    is MallEvent.ResetEvent.SortPrice -> {
                        binding.sortIncreaseText.updateSortIcon(isDefault = true)
                        binding.sortPriceText.updateSortIcon(isDesc = it.isDescending)
                        binding.sortTimeText.updateSortIcon(isDefault = true)
                    }
                }
            }
        }
    }

    private fun onSearchClick(view: View) {
        // Opens the search screen through the main nav graph action. The clicked view is not used.
        findNavController().navigate(MainNavDirections.toMallSearchFragment())
    }

    private fun onCategoryClick(view: View) {
        showCategoryDialog()
    }

    private fun onRefreshAction(
        binding: FragmentMainMallBinding,
        uiActions: (MallEvent) -> Unit,
        refreshLayout: RefreshLayout
    ) {
        // 刷新当前分类页面，并通知ViewModel刷新
        binding.refreshCurrentCategory()
        // The visible page is refreshed first, then the view model is told to reload through a
        // RefreshEvent.
        uiActions(MallEvent.RefreshEvent())
    }

    private fun onSortIncreaseClick(uiActions: (MallEvent) -> Unit, view: View) {
        // Launched in the fragment's lifecycleScope, not the view's. It reads the current sort
        // from the view model. When that sort is already a descending sales sort, the event is
        // SortSales(1); in every other case it is SortSales() with its default argument.
        lifecycleScope.launch {
            val sortState = viewModel.refreshSort
            val action = if (sortState is MallEvent.ResetEvent.SortSales) {
                if (sortState.isDescending) {
                    MallEvent.ResetEvent.SortSales(1)
                } else {
                    MallEvent.ResetEvent.SortSales()
                }
            } else {
                MallEvent.ResetEvent.SortSales()
            }
            uiActions.invoke(action)
        }
    }

    private fun onSortPriceClick(uiActions: (MallEvent) -> Unit, view: View) {
        // Same toggle rule as onSortIncreaseClick, applied to SortPrice. A descending price sort
        // yields SortPrice(1), and anything else yields SortPrice().
        lifecycleScope.launch {
            val sortState = viewModel.refreshSort
            val action = if (sortState is MallEvent.ResetEvent.SortPrice) {
                if (sortState.isDescending) {
                    MallEvent.ResetEvent.SortPrice(1)
                } else {
                    MallEvent.ResetEvent.SortPrice()
                }
            } else {
                MallEvent.ResetEvent.SortPrice()
            }
            uiActions.invoke(action)
        }
    }

    private fun onSortTimeClick(uiActions: (MallEvent) -> Unit, view: View) {
        // Same toggle rule, applied to SortNew. A descending time sort yields SortNew(1), and
        // anything else yields SortNew().
        lifecycleScope.launch {
            val sortState = viewModel.refreshSort
            val action = if (sortState is MallEvent.ResetEvent.SortNew) {
                if (sortState.isDescending) {
                    MallEvent.ResetEvent.SortNew(1)
                } else {
                    MallEvent.ResetEvent.SortNew()
                }
            } else {
                MallEvent.ResetEvent.SortNew()
            }
            uiActions.invoke(action)
        }
    }

    private fun onBannerClick(data: Ad, position: Int) {
        // Handling of the jump target is delegated to handleAdJump with the view model and
        // appAction. The banner position is not used.
        handleAdJump(data, viewModel, appAction)
    }
    // <editor-fold desc="分类弹窗">
    private fun showCategoryDialog() {
        // Registers for the dialog's result under "key_request". The selected category id is read
        // from the bundle under that same key and mapped to a tab index. Selecting that tab also
        // moves the pager through the mediator. getTabAt returns null for an index outside the
        // tabs, and then nothing is selected.
        FragmentResultBus.setResultListener(this, "key_request") { requestKey, result ->
            if (requestKey == "key_request") {
                val selectionCategoryId = result.getString(requestKey)
                val index = pageAdapter.indexOfCategory(selectionCategoryId)
                val tab = binding.categoryTabs.getTabAt(index)
                tab?.select()
            }
        }
        val current = pageAdapter.getItem(binding.viewPager.currentItem)
        // The dialog is opened with the idString of the category on the current page.
        CategoryFilterDialog.show(childFragmentManager, current.idString)
    }

    // </editor-fold>

    private fun FragmentMainMallBinding.refreshCurrentCategory() {
        // Returns early on an empty list, where indexing by currentItem would fail.
        if (pageAdapter.currentList.isEmpty()) return
        val current = pageAdapter.currentList[viewPager.currentItem]
        // The page is looked up by the tag "f" followed by the category's idValue. If no fragment
        // is found, or the one found is not a PageFragment, no page is refreshed.
        val pageFragment = childFragmentManager.findFragmentByTag("f${current.idValue}")
        if (pageFragment is PageFragment) {
            pageFragment.refresh()
        }
    }

    private fun TextView.updateSortIcon(
        isDefault: Boolean = false,
        isDesc: Boolean = false,
    ) {
        // isDefault takes priority over isDesc. With both false, the ascending icon is used.
        val iconRes = if (isDefault) {
            R.drawable.ic_mall_sort_default
        } else if (isDesc) {
            R.drawable.ic_mall_sort_desc
        } else {
            R.drawable.ic_mall_sort_asc
        }
        val icon = ContextCompat.getDrawable(requireContext(), iconRes)
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size. The icon goes in the right slot, and the other three slots are
            // cleared.
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            setCompoundDrawables(null, null, icon, null)
        }
    }
}
