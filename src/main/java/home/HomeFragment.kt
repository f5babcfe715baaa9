package home

import app.action.AppAction
import app.ad.handleAdJump
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import banner.AdBannerAdapter
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Theme
import com.lanlalor.nft.R
import com.lanlalor.nft.main.home.HomeViewModel
import com.youth.banner.indicator.CircleIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeBinding
import featured.FeaturedContentFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.nft.theme.ThemeNftFragment
import app.release.ReleaseCalendarFragment
import tabs.LayoutTabConfigurer
import theme.ThemeAdapter

/**
 * Home Fragment with multiple theme tabs.
 */
@AndroidEntryPoint
class HomeFragment : HiltHomeFragment() {
    /**
     * Passed with the view model to handleAdJump when a banner ad is clicked.
     */
    @Inject
    lateinit var appAction: AppAction
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the bind methods take it as a parameter instead of reading this field.
     */
    private var binding: HomeBinding? = null
    /**
     * Created anew in bindPage for each view; tabConfig reads it, so tabs can only be configured
     * after bindPage has run.
     */
    private lateinit var pageAdapter: ThemeAdapter

    // Shared with the other screens of the app navigation graph
    private val viewModel: HomeViewModel by hiltNavGraphViewModels(R.id.app_navigation)
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter and its click
     * listener from onCreate are reused when the view is recreated.
     */
    private val bannerAdapter by lazy { AdBannerAdapter() }
    /**
     * Built per view in bindPage and attached on the first themes emission; detached in
     * onDestroyView so the old tabs and pager are released.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Each tab uses the given tab layout and text color selector, then takes its title from the
     * theme at the same position in pageAdapter.
     */
    private val tabConfig = object: LayoutTabConfigurer(
        R.layout.tab_home_view,
        R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text = pageAdapter.items()[position].title
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        bannerAdapter.setOnBannerListener { ad, position ->
            onBannerClick(ad, position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first unhooks the mediator from the tabs and pager before the binding that
        // holds them is dropped.
        tabLayoutMediator.detach()
        binding = null
    }


    private fun bindHead(binding: HomeBinding,
        ads: Flow<List<Ad>>,
        uiActions: (HomeUiAction) -> Unit) {

        // Pull to refresh does two things: it asks the view model to reload, and it tells the
        // visible tab's fragment to reload its own content.
        binding.refreshLayout.setOnRefreshListener {
            uiActions(HomeUiAction.Refresh())
            refreshCurrentTab(binding)
        }

        binding.homeHeader.bannerTop.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setAdapter(bannerAdapter)
            .start()

        // collectLatest drops work for an older list when a newer one arrives; an empty ad list
        // hides the banner entirely.
        uiScope.launch {
            ads.collectLatest {
                binding.homeHeader.bannerTop.setDatas(it)
                binding.homeHeader.bannerTop.visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun bindPage(binding: HomeBinding,
        themes: Flow<List<Theme>>) {

        pageAdapter = ThemeAdapter(this)
        binding.viewPager.offscreenPageLimit = 2
        tabLayoutMediator = TabLayoutMediator(
            binding.categoryTabs,
            binding.viewPager,
            tabConfig
        )
        // Loading shows until the first themes emission, after which the empty state follows
        // whether the list is empty.
        binding.emptyLayout.showLoading()
        uiScope.launch {
            themes.collectLatest {
                // Setting the adapter and attaching the mediator happen only on the first
                // emission, since attaching an already attached TabLayoutMediator throws; later
                // lists just go through submitList.
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = pageAdapter
                    tabLayoutMediator.attach()
                }
                pageAdapter.submitList(it)
                binding.emptyLayout.setEmptyState(it.isEmpty())
            }
        }
    }

    private fun bindRiskWaring(binding: HomeBinding, notice: Flow<String?>) {
        uiScope.launch {
            notice.collectLatest {
                // A null or empty notice hides the tips row, clears the text and unselects it.
                binding.homeHeader.llTips.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.homeHeader.tipsText.text = it
                binding.homeHeader.tipsText.isSelected = !it.isNullOrEmpty()
            }
        }
    }

    private fun bindUI(binding: HomeBinding) {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.refreshLayout)

        bindHead(binding, viewModel.ads, viewModel.uiAction)
        bindRiskWaring(binding, viewModel.notice)
        bindPage(binding, viewModel.themes)

        // Any emission of loading ends a running pull-to-refresh after 50 ms; the emitted value
        // itself is not checked.
        uiScope.launch {
            viewModel.loading.collectLatest {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(50)
                }
            }
        }
    }

    private fun onBannerClick(ad: Ad, position: Int) {
        handleAdJump(ad, viewModel, appAction)
    }

    /**
     * Refresh current tab based on its type.
     */
    private fun refreshCurrentTab(binding: HomeBinding) {
        // Returns early when the pager position has no theme, for example before any list arrives.
        val currentTheme = pageAdapter.items()
            .getOrNull(binding.viewPager.currentItem)
            ?: return

        // Finds the page fragment by the "f" + id tag form FragmentStateAdapter uses; types 1, 2
        // and 3 or 4 map to their fragment classes, and any other type or a failed cast refreshes
        // nothing.
        when (currentTheme.type) {
            1 -> (childFragmentManager.findFragmentByTag("f${currentTheme.id}") as? ThemeNftFragment)?.refresh()
            2 -> (childFragmentManager.findFragmentByTag("f${currentTheme.id}") as? ReleaseCalendarFragment)?.refreshData()
            3, 4 -> (childFragmentManager.findFragmentByTag("f${currentTheme.id}") as? FeaturedContentFragment)?.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already set binding, so the assertion holds here.
        bindUI(binding!!)
    }
}
