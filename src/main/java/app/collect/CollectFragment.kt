/*
 * Hosts a tabbed pager of collection pages with a sort toggle, a dragon-egg counter and
 * pull-to-refresh. onViewCreated runs through bindUi into bindUI, which sets up listeners and then
 * calls bindPage, bindStorehouse and bindFilter. Selecting a page picks one of the view model's
 * three flows by page type and restarts uiJob, so the sort icon follows only that page's flow. The
 * sort button reads the last applied query back from its tag and sends the opposite direction. A
 * refresh notifies the main view model and re-sends the current page's query, and the header
 * closes when recentQueries emits.
 */
package app.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import api.AppUrls
import app.base.MainNavDirections
import app.binding.FragmentCollectBinding
import app.home.RefreshAction
import app.ui.Query
import app.ui.UiStatus
import collect.ui.CollectPagerAdapter
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainViewModel
import com.lanlalor.nft.main.collect.CollectViewModel
import com.melnorel.dxrepository.data.model.MarketInfo
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import filter.FilterState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tabs.LayoutTabConfigurer

@AndroidEntryPoint
class CollectFragment : HiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window because
     * of the !! assertion.
     */
    private var _binding: FragmentCollectBinding? = null

    private val binding: FragmentCollectBinding
        get() = _binding!!

    /**
     * Holds the single collector started by bindUiStatus, so a page switch or view destruction can
     * cancel the previous one.
     */
    private var uiJob: Job? = null

    /**
     * Both view models are scoped to the app_navigation graph, so their state outlives this view
     * and is shared with that graph's other destinations.
     */
    private val collectViewModel: CollectViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    private val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads binding, so it is removed before _binding is cleared below.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        uiJob?.cancel()
        uiJob = null
        _binding = null
    }

    private fun bindUiStatus(binding: FragmentCollectBinding, uiStatus: Flow<UiStatus>) {
        // Only one page's flow may drive the sort icon at a time, so the earlier collector is
        // cancelled first.
        uiJob?.cancel()
        uiJob = lifecycleScope.launch {
            // Equal statuses are skipped, and collectLatest drops an unfinished update when a
            // newer status arrives.
            uiStatus.distinctUntilChanged().collectLatest {
                applySortIcon(binding, it.filter)
            }
        }
    }

    private fun applySortIcon(binding: FragmentCollectBinding, filterValue: Query.TypedQuery) {
        val icon: Int
        val sortType = filterValue.sortType
        // sortType 1 selects the ascending icon and 2 the descending icon; any other value, for
        // example 0, selects the default icon.
        when (sortType) {
            1 ->
                icon = R.drawable.ic_sort_asc
            2 ->
                icon = R.drawable.ic_sort_desc
            else ->
                icon = R.drawable.ic_sort_default_white
        }
        binding.tvLevelSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        // Keeping the query on the view lets bindFilter's click listener rebuild the next query
        // from it.
        binding.tvLevelSort.tag = filterValue
    }

    private fun updateSupplyVisibility(position: Int) {
        val binding = binding
        // Shown only on pet tabs for a logged-in user; this is re-evaluated on page selection, not
        // on login changes.
        binding.ivSupply.isVisible =
            pageAdapter.isPetTab(position) && collectViewModel.isLoggedIn()
    }

    fun bindFilter(binding: FragmentCollectBinding, uiActions: (Query) -> Unit) {
        // 切换当前页的排序方向: 1 为升序, 2 为降序
        binding.tvLevelSort.setOnClickListener { view ->
            val position = binding.viewPager.currentItem
            val pageInfo = pageAdapter.items[position]
            // The direction flips from the tagged query: sortBy 1 gives 2, while 2, any other
            // value, or a missing or mismatched tag gives 1. Pet pages (type 2) keep the tagged
            // status, category and level, or fall back to default named states; type 3 builds a
            // props filter, and any other type builds a collect filter.
            val collectAction = when (pageInfo.type) {
                2 -> {
                    val filterValue = view.tag as? Query.TypedQuery.PetsFilter
                    val sortBy = if (filterValue?.sortBy == 1) 2 else 1
                    Query.TypedQuery.PetsFilter(
                        sortBy,
                        filterValue?.status ?: FilterState(name = "宠物状态"),
                        filterValue?.category ?: FilterState(name = "全部分类"),
                        filterValue?.level ?: FilterState(name = "全部等级"),
                    )
                }
                3 -> {
                    val filterValue = view.tag as? Query.TypedQuery.PropsFilter
                    val sortBy = if (filterValue?.sortBy == 1) 2 else 1
                    Query.TypedQuery.PropsFilter(sortBy)
                }
                else -> {
                    val filterValue = view.tag as? Query.TypedQuery.CollectFilter
                    val sortBy = if (filterValue?.sortBy == 1) 2 else 1
                    Query.TypedQuery.CollectFilter(sortBy)
                }
            }
            // The query goes to the view model rather than the UI; the icon changes only after the
            // page's flow emits it.
            uiActions(collectAction)
        }
    }

    fun onDataRefresh() {
        // Reloads the main view model's data, then re-queries only the visible page.
        mainViewModel.uiActionHandler(RefreshAction.Refresh())
        refreshPages()
    }

    fun bindPage(binding: FragmentCollectBinding) {
        pageAdapter = CollectPagerAdapter(this)
        // Keeps up to three pages on each side alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        // 页面关联事件
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // 页面关联标题切换
        tabLayoutMediator = TabLayoutMediator(binding.tabCategory, binding.viewPager, tabConfig)
        viewScope.launch {
            // Reacts only to login and logout transitions, passing true while there is no user.
            collectViewModel.getCurrentUserFlow().map { it == null }.distinctUntilChanged().collectLatest {
                // The adapter and the mediator are attached on the first emission only; a second
                // attach is avoided by this null check.
                if (binding.viewPager.adapter==null) {
                    binding.viewPager.adapter = pageAdapter
                    tabLayoutMediator.attach()
                }
                // Reorders tabs for every transition, including the first.
                pageAdapter.setTabsReversed(it)
            }
        }
    }

    private lateinit var pageAdapter: CollectPagerAdapter

    /**
     * 显示背包状态信息
     */
    fun bindStorehouse(binding: FragmentCollectBinding, marketInfo: Flow<MarketInfo?>) {
        binding.parentEgg.setOnClickListener {
            // Taps are ignored while logged out.
            if (collectViewModel.isLoggedIn()) {
                findNavController().navigate(
                    MainNavDirections.toWebFragment(
                        AppUrls.marketPets()
                    )
                )
            }
        }
        // 背包查询
        viewScope.launch {
            marketInfo.collectLatest {
                // Shows "0" when either the market info or its quantity is null.
                binding.tvEggs.text = it?.dragonEggQuantity ?: "0"
            }
        }
    }


    fun bindUI(binding: FragmentCollectBinding) {
        // Pushes the root below the status bar, since the layout would otherwise sit under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.parentRoot)
        binding.parentRefresh.setOnRefreshListener {
            onDataRefresh()
        }
        binding.parentRefresh.setPrimaryColorsId(
            R.color.transparent,
            R.color.color_content
        )
        binding.ivSupply.setOnClickListener {
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    AppUrls.market()
                )
            )
        }
        bindPage(binding)
        bindStorehouse(binding, mainViewModel.marketInfo)
        bindFilter(binding, collectViewModel.uiActions)
        viewScope.launch {
            collectViewModel.recentQueries.collectLatest {
                // Any recentQueries emission ends an active refresh, passing 100 as the finishing
                // delay; emissions while idle do nothing.
                if (binding.parentRefresh.isRefreshing) {
                    binding.parentRefresh.finishRefresh(100)
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindUi()
    }

    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val tabConfig = object :
        LayoutTabConfigurer(R.layout.tab_collect_view, R.color.tab_collect_text) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Labels are read from pageAdapter, which bindPage creates before the mediator can
            // attach.
            tab.text = pageAdapter.getTabName(position)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateSupplyVisibility(position)
            val binding = binding
            val pageInfo = pageAdapter.items[position]
            // Page types 1, 2 and 3 map to defaultFlow, searchFlow and typeFlow; other types leave
            // the previous collector running.
            when (pageInfo.type) {
                1 -> bindUiStatus(binding, collectViewModel.defaultFlow)
                2 -> bindUiStatus(binding, collectViewModel.searchFlow)
                3 -> bindUiStatus(binding, collectViewModel.typeFlow)
                else -> {}
            }
        }
    }

    fun bindUi() {
        bindUI(binding)
    }

    /**
     * 刷新页面
     * @param reInit 为 true 时刷新全部页面, 否则只刷新当前页
     */
    private fun refreshPages(reInit: Boolean = false) {
        // When reInit is true, an event is sent for every page in adapter order; otherwise only
        // the current page gets one.
        if (reInit) {
            repeat(pageAdapter.itemCount) {
                sendPageEvent(pageAdapter.items[it].type)
            }
        } else {
            val position = binding.viewPager.currentItem
            val pageInfo = pageAdapter.items[position]
            sendPageEvent(pageInfo.type)
        }
    }

    // 只在页面已加载时刷新
    private fun refreshLoadedPages(reInit: Boolean = false) {
        // An empty adapter has no current item to index, so nothing is sent.
        if (pageAdapter.itemCount > 0) {
            refreshPages(reInit)
        }
    }

    /**
     * 根据 pageType,刷新页面
     */
    private fun sendPageEvent(tabType: Int) {
        // Type 1 asks for the latest items, type 2 sends a filtered query with a default pet
        // filter, which resets the pet sort and filters, and type 3 sends an empty query; any
        // other type is ignored.
        when (tabType) {
            1 -> {
                collectViewModel.uiActions(Query.TimedQuery.LatestQuery())
            }
            2 -> {
                collectViewModel.uiActions(Query.TimedQuery.FilteredQuery(Query.TypedQuery.PetsFilter()))
            }
            3 -> {
                collectViewModel.uiActions(Query.TimedQuery.EmptyQuery())
            }
        }
    }
}
