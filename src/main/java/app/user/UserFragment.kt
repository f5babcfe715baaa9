/*
 * Shows the personal centre screen: a header with the current user's details, a tool menu and a
 * service menu, all fed by two flows from the nav-graph-scoped MainViewModel. onViewCreated wires
 * the click listeners and starts collecting the user flow into bindUserInfo and the config flow
 * into bindConfig, which sets section visibility, top margins and adapter lists. Menu taps go
 * through handleMenuItem, which requires login and then opens the settings graph, an external
 * browser or the in-app web fragment. Pull-to-refresh and manualRefresh both call
 * refreshUserState, and the refresh indicator is closed when a config value is handled while
 * refreshing.
 */
package app.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.account.User
import app.action.AppAction
import app.ad.jumpLink
import app.ad.navigateToMain
import app.ad.openInBrowser
import app.base.MainNavDirections
import app.home.HomeTab
import app.user.HiltUserFragment as BaseFragment
import app.binding.FragmentUserBinding
import app.dialog.SetPasswordDialog
import app.home.RefreshAction
import app.login.runIfLoggedIn
import app.util.PriceFormatter
import web.WebUrls
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的（个人中心）。
 * 使用动态数据。
 */

@AndroidEntryPoint
class UserFragment : BaseFragment() {

    /**
     * Backing reference that is set in onCreateView and cleared in onDestroyView, so the fragment
     * does not hold the view tree after it is destroyed.
     */
    private var _binding: FragmentUserBinding? = null

    @Inject
    lateinit var appAction: AppAction

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView, so
     * only use it while the view exists.
     */
    private val binding: FragmentUserBinding get() = _binding!!

    // 获取导航图 app_navigation 范围内共享的 MainViewModel
    private val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    /**
     * 我的功能菜单
     */
    private val menuAdapter: UserFunctionAdapter by lazy {
        // Created lazily once per fragment instance, so the adapter and its click listener survive
        // view recreation; only the RecyclerView reference is dropped in onDestroyView.
        UserFunctionAdapter()
    }

    /**
     * 客服功能
     */
    private val serviceAdapter: UserFunctionAdapter by lazy {
        UserFunctionAdapter()
    }

    /**
     * Click listeners go on the adapters here rather than in onViewCreated because the adapters
     * outlive the view, so each listener is attached only once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 我的功能
        menuAdapter.setOnItemClickListener { _, view, position ->
            this.handleMenuItem(menuAdapter.getItem(position), view)
        }
        // 客服功能
        serviceAdapter.setOnItemClickListener { _, v, position ->
            this.handleMenuItem(serviceAdapter.getItem(position), v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindings()
    }

    override fun onDestroyView() {
        // The adapters are detached before the binding is released because they outlive the view;
        // otherwise each RecyclerView would stay referenced from a fragment-scoped adapter.
        binding.toolList.adapter = null
        binding.orderList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun initBindings() {
        bindObservers(binding)
    }

    private fun bindObservers(binding: FragmentUserBinding) {
        this.bindHead(binding, viewModel.getCurrentUserFlow())
        this.bindConfig(binding, viewModel.personalCenterConfig)
    }

    /**
     * Settings text and avatar both open settings, and the other header views are wired in pairs
     * to the VIP page, the message centre, the collect tab and the balance page.
     */
    private fun bindHead(binding: FragmentUserBinding, userFlow: Flow<User?>) {
        // A pull triggers a reload of the user and the home layout; the indicator is closed in
        // bindConfig, not here.
        binding.refreshLayout.setOnRefreshListener {
            refreshUserState()
        }
        binding.settingsText.setOnClickListener {
            this.openSettingsPage()
        }
        binding.avatarImage.setOnClickListener {
            this.openSettingsPage()
        }
        binding.logoutText.setOnClickListener {
            this.openVipPage()
        }
        binding.levelText.setOnClickListener {
            this.openVipPage()
        }
        binding.nicknameText.setOnClickListener {
            this.openMessageCenter()
        }
        binding.couponText.setOnClickListener {
            this.openMessageCenter()
        }
        binding.collectionText.setOnClickListener {
            navigateToMain(appAction, HomeTab.ID_COLLECT)
        }
        binding.idText.setOnClickListener {
            navigateToMain(appAction, HomeTab.ID_COLLECT)
        }
        binding.orderCountText.setOnClickListener {
            this.openBalancePage()
        }
        binding.balanceText.setOnClickListener {
            this.openBalancePage()
        }

        // collectLatest drops an unfinished bind when a newer user arrives, so the header always
        // reflects the latest emission, including null for logged out.
        viewLifecycleScope.launch {
            userFlow.collectLatest { user ->
                this@UserFragment.bindUserInfo(binding, user)
            }
        }
    }

    private fun bindConfig(
        binding: FragmentUserBinding,
        configFlow: Flow<PersonalCenterConfig?>
    ) {
        // Adapters are attached here, before the first config arrives, so the lists exist even if
        // the flow emits nothing.
        binding.toolList.adapter = menuAdapter
        binding.orderList.adapter = serviceAdapter

        viewLifecycleScope.launch {
            // Login state is read once per config emission from the current user at that moment,
            // and it picks between the built-in default menu and config.menuItems.
            configFlow.collectLatest { config ->
                val isNotLoggedIn = viewModel.getCurrentUser() == null
                // 是否显示头部
                binding.headerLayout.visibility =
                    if (config?.showHeader == true) View.VISIBLE else View.GONE
                // 是否显示用户信息栏
                binding.actionLayout.visibility =
                    if (config?.showUserTop == true) View.VISIBLE else View.GONE
                binding.menuLayout.visibility = View.VISIBLE

                // 用户信息栏的上边距
                var llUserTopLP = binding.actionLayout.layoutParams as ConstraintLayout.LayoutParams
                // A 30dp gap is used when there is no config or when the header is hidden but the
                // user bar is shown; for example, showHeader=true gives 10dp whatever showUserTop
                // is.
                var llUserTopMarginTop =
                    if (config == null) 30.0f
                    else if (!config.showHeader && config.showUserTop) 30.0f else 10.0f
                llUserTopLP.topMargin = SizeUtils.dp2px(llUserTopMarginTop)
                binding.actionLayout.layoutParams = llUserTopLP

                // 底部栏的上边距
                var llUserBottomLP = binding.menuLayout.layoutParams as ConstraintLayout.LayoutParams
                // Stays at 10dp unless the header and user bar are both hidden and the bottom bar
                // is shown, in which case the menu block moves down to 30dp.
                var llUserBottomMarginTop = 10.0f
                if (config != null) {
                    llUserBottomMarginTop = if (!config.showHeader
                        && !config.showUserTop && config.showUserBottom) 30.0f else 10.0f
                }
                llUserBottomLP.topMargin = SizeUtils.dp2px(llUserBottomMarginTop)
                binding.menuLayout.layoutParams = llUserBottomLP

                // With a null config only the visibility and margins above change; the adapter
                // lists keep whatever they held before.
                if (config != null) {
                    // 未登录时的默认菜单项：我的订单、权益中心、邀请好友
                    var menuItems: List<PersonalCenterConfig.Item>? = if (isNotLoggedIn) {
                        // Three fixed entries for a logged-out user, all with openType 0 and
                        // needLogin true, so tapping one still goes through the login check in
                        // handleMenuItem.
                        listOf(
                            PersonalCenterConfig.Item(
                                iconUrl = "https://images.example/nftDev/img/nft/1664433831389.png",
                                title = "我的订单",
                                subtitle = "",
                                openType = 0,
                                needLogin = true,
                                jumpUrl = "{\"jumpType\":1,\"jumpUrl\":\"https://web.example/nft/index.html#/order/orderList/orderList\"}"
                            ),
                            PersonalCenterConfig.Item(
                                iconUrl = "https://images.example/nftDev/img/nft/1664434038847.png",
                                title = "权益中心",
                                subtitle = "",
                                openType = 0,
                                needLogin = true,
                                jumpUrl = "{\"jumpType\":6,\"jumpUrl\":\"https://web.example/nftdistribution/#/rights/home/home\"}"
                            ),
                            PersonalCenterConfig.Item(
                                iconUrl = "https://images.example/nftDev/img/nft/1664434101116.png",
                                title = "邀请好友",
                                subtitle = "",
                                openType = 0,
                                needLogin = true,
                                jumpUrl = "{\"jumpType\":7,\"jumpUrl\":\"https://web.example/nftdistribution/#/pages/share/index?type=1\"}"
                            )
                        )
                    } else {
                        config.menuItems
                    }
                    menuAdapter.setList(menuItems)
                    // 客服功能
                    val serviceItems = arrayListOf<PersonalCenterConfig.Item>()
                    // The menuItems variable is reused to hold the service list; a null
                    // config.serviceItems leaves only the local settings entry.
                    menuItems = config.serviceItems
                    if (menuItems != null) {
                        serviceItems.addAll(menuItems)
                    }
                    // The settings entry is always appended last, and its itemType -99 is the
                    // marker handleMenuItem checks to route it to the settings graph instead of a
                    // URL.
                    serviceItems.add(
                        // 设置
                        PersonalCenterConfig.Item(
                            itemType = -99,
                            iconUrl = "2131231105",
                            title = getString(R.string.action_user_setting)
                        )
                    )
                    serviceAdapter.setList(serviceItems)
                }
                // Finishing only while refreshing keeps a normal config update from touching the
                // refresh layout.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh(100)
                }
            }
        }
    }

    /**
     * With no user, the nickname slot shows a login prompt, the three counters show the hint text
     * and the three user-only views are hidden.
     */
    private fun bindUserInfo(binding: FragmentUserBinding, user: User?) {
        binding.settingsText.text =
            if (user == null) getString(R.string.action_user_to_login) else user.nickName
        val hintBalance = getString(R.string.hint_user_balance)
        binding.pointsText.text =
            if (user == null) hintBalance else PriceFormatter.formatAmount(user.balance)
        binding.collectionText.text = user?.collectionCount?.toString() ?: hintBalance
        binding.orderCountText.text = user?.priorityCount?.toString() ?: hintBalance
        if (user == null) {
            binding.avatarImage.setImageResource(R.drawable.ic_avatar)
            binding.logoutText.visibility = View.GONE
            binding.levelText.visibility = View.GONE
            binding.couponText.visibility = View.GONE
        } else {
            // Setting the data-binding variable lets the layout bind the remaining user fields
            // itself; the explicit texts above are still set here.
            binding.user = user
            binding.logoutText.visibility = View.VISIBLE
            binding.levelText.visibility = View.VISIBLE
            binding.couponText.visibility = View.VISIBLE

            // 将号码变更为 4 位****4 位
            binding.logoutText.text = user.email
                ?.takeIf { it.length > 4 }
                ?.let { it.substring(0, 4) + "****" + it.substring(it.length - 4, it.length) }
                ?: user.email
        }
    }

    /**
     * Every item, including the local settings entry, needs a logged-in user first.
     */
    private fun handleMenuItem(item: PersonalCenterConfig.Item, view: View) {
        this.runIfLoggedIn(viewModel) {
            // -99 为本地添加的设置项
            if (item.itemType == -99) {
                findNavController().navigate(
                    MainNavDirections.toSettingNavigation()
                )
            } else {
                // The jump URL is resolved with the current token; when it resolves to null the
                // tap does nothing.
                item.resolveJumpUrl(viewModel.accountRepository.token)?.let { urlOrScheme ->
                    if (item.openType != 0) {
                        this.context?.let {
                            it.openInBrowser(urlOrScheme)
                        }
                    } else {
                        navigateToWeb(url = urlOrScheme, title = item.title)
                    }
                }
            }
        }
    }

    private fun showSharePopup(url: String, view: View) {
        jumpLink(viewModel, url, view)
    }

    /**
     * Public entry point that runs once the fragment reaches resumed, so the dialog uses a valid
     * child fragment manager.
     */
    fun manualRefresh() {
        lifecycleScope.launchWhenResumed {
            // The check is false for a null user, so the password dialog shows only for a
            // logged-in user whose password is not set.
            if (viewModel.getCurrentUser()?.isPasswordSet == false) {
                // 应显示要求用户设置密码的对话框
                SetPasswordDialog.show(childFragmentManager)
            }
            this@UserFragment.refreshUserState()
        }
    }

    /**
     * Reloads the user and sends a refresh to the home layout; the user flow and config flow then
     * re-render this screen.
     */
    private fun refreshUserState() {
        viewModel.updateUserInfo()
        // 刷新主页布局
        viewModel.uiActionHandler(RefreshAction.Refresh())
    }

    /**
     * Unlike openSettingsPage, this and the VIP and balance handlers do nothing when logged out
     * instead of going through runIfLoggedIn.
     */
    private fun openMessageCenter() {
        if (viewModel.isLoggedIn())
            this@UserFragment.navigateToWeb(url = WebUrls.messageCenterUrl())
    }

    private fun openOrderList() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                WebUrls.orderListUrl(viewModel)
            )
        )
    }

    private fun openVipPage() {
        if (viewModel.isLoggedIn()) {
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    WebUrls.vipUrl()
                )
            )
        }
    }

    private fun openSettingsPage() {
        this.runIfLoggedIn(viewModel) {
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    WebUrls.settingsUrl()
                )
            )
        }
    }

    private fun openBalancePage() {
        if (viewModel.isLoggedIn()) {
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    WebUrls.balanceUrl(viewModel)
                )
            )
        }
    }

    private fun openMyNft() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                WebUrls.myNftUrl(viewModel)
            )
        )
    }

    /**
     * Shared route to the web fragment; the title defaults to null when the caller has none.
     */
    private fun navigateToWeb(url: String, title: String? = null) {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                url = url, title = title
            )
        )
    }

}
