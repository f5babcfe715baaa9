/*
 * Runs the home screen, where a bottom navigation view and a ViewPager2 of tabs select each other,
 * and also checks for an app update and a gift to claim. onViewCreated calls loadInitialData,
 * which sets up the pager, starts the update check and asks the view models for data only when
 * none is cached. The pager gets its adapter on the first non-null tab list from mainViewModel,
 * and appAction.mainTabSwitches can jump to a tab by its id. The view binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.lanlalor.nft.main

import app.action.AppAction
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.apkupdate.ApkDownloadHelper
import app.apkupdate.ApkDownloadReceiver
import app.apkupdate.ApkFileFlowHolder as ApkInstallEvents
import apkupdate.UpdateVersionDialog
import app.base.AppViewModel
import app.home.HomeTab
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentMainBinding
import app.gift.ReceiveGiftDialog
import app.home.BaseHiltFragment
import app.home.HomePagerAdapter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.user.UserFragment
import viewmodel.createViewModelFactory

@AndroidEntryPoint
class MainFragment : BaseHiltFragment() {

    @Inject
    lateinit var appAction: AppAction
    private var _binding: FragmentMainBinding? = null
    private val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.app_navigation)
    private var apkReceiver: ApkDownloadReceiver? = null
    private val versionViewModel: AppViewModel by activityViewModels { createViewModelFactory(this) }
    /**
     * Throws once onDestroyView has set _binding to null, so any code that reads it must stop
     * before then.
     */
    private val binding get() = _binding!!
    private var updateDialog: UpdateVersionDialog? = null
    /**
     * When the page changes, this checks the matching menu item and refreshes the selected tab, so
     * the nav view follows pages set from code.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.navView.menu.findItem(adapter.getMenuIdAt(position)).isChecked = true
            refreshTabFragment(adapter.currentList[position].id)
        }
    }

    private lateinit var adapter: HomePagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflateWithParent(inflater, container, false)
        // A null tint list shows the menu icons in their own colours.
        binding.navView.itemIconTintList = null
        binding.navView.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered on the activity in checkUpdate, so it is removed from the
        // activity here, when the fragment itself is destroyed.
        apkReceiver?.let {
            requireActivity().unregisterReceiver(apkReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads binding, so it is removed before _binding becomes null.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        _binding = null
    }

    private fun bindBottomNavPage(binding: FragmentMainBinding) {
        adapter = HomePagerAdapter(this)
        binding.viewPager.apply {
            // Swiping is turned off, so pages change only through the nav view or tab-switch
            // events.
            offscreenPageLimit = 5
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
        }
        viewScope.launch {
            mainViewModel.userBadges.filterNotNull().collectLatest { tabs ->
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = adapter
                }
                adapter.submitItems(tabs)
                // The mall item shows only when there are more than four tabs: with 5 tabs it is
                // visible, with 4 it is hidden.
                binding.navView.menu.findItem(R.id.navigation_mall).isVisible = tabs.size > 4
            }
        }
        // Tab switches are collected only while the view is at least STARTED, and a new event
        // cancels the handling of the previous one.
        viewScope.launchWhenStarted {
            appAction.mainTabSwitches.collectLatest {
                LogUtils.d(it)
                // ID_NONE means no target tab, and ids not found in the current list are ignored.
                if (it.page != HomeTab.ID_NONE) {
                    val position = adapter.indexOfItemId(it.page)
                    // The range check drops any negative or out-of-range index.
                    if (position in 0 until adapter.currentList.size) {
                        binding.viewPager.setCurrentItem(position, false)
                    }
                }
            }
        }
    }

    /**
     * Only the first version entry is used. Its versionCode is parsed to an Int for
     * isAboveThreshold. If parsing throws, for example on "1.2.0", the raw string goes to
     * isNewerVersion instead. A null versionCode means no update.
     */
    private fun checkUpdate() {
        versionViewModel.getApkVersions().observe(viewLifecycleOwner) { resp ->
            if (resp == null) {
                return@observe
            }
            val apkVersions = resp.data ?: return@observe
            val version = apkVersions.getOrNull(0) ?: return@observe
            val canUpdate = try {
                version.versionCode?.toInt()
                    ?.let { ApkDownloadHelper.run { it.isAboveThreshold() } }
                    ?: false
            } catch (ignored: Exception) {
                version.versionCode?.let { ApkDownloadHelper.run { it.isNewerVersion() } }
                    ?: false
            }
            if (canUpdate) {
                // The older receiver and dialog are replaced, not added to, so repeated emissions
                // leave one registered receiver and one shown dialog.
                apkReceiver?.let {
                    requireActivity().unregisterReceiver(apkReceiver)
                }
                apkReceiver = ApkDownloadReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                requireActivity().registerReceiver(apkReceiver, intentFilter)
                updateDialog?.dismiss()
                UpdateVersionDialog(version) { success, msg, apkFile ->
                    if (success) {
                        runCatching {
                            // requireContext throws if the fragment is detached, which sends
                            // control to onFailure. There the APK file is emitted on
                            // ApkInstallEvents.fileFlow for another collector to handle.
                            requireContext()
                            // This waits until STARTED, then installs the file, stops the download
                            // service, and after two seconds cancels all of the app's
                            // notifications.
                            lifecycleScope.launchWhenStarted {
                                if (apkFile != null) {
                                    ApkDownloadHelper.run { requireContext().installApk(apkFile) }
                                }
                                ApkDownloadHelper.run { requireContext().stopDownloadService() }
                                delay(2000)
                                NotificationManagerCompat.from(requireContext()).cancelAll()
                            }
                        }.onFailure {
                            it.printStackTrace()
                            lifecycleScope.launch {
                                ApkInstallEvents.fileFlow.emit(apkFile)
                            }
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }.also {
                    it.show(childFragmentManager, "UpdateVersionDialog")
                    updateDialog = it
                }
            }
        }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val targetPosition = adapter.indexOfMenuId(item.itemId)
        // Returning false for a menu id with no page keeps the nav view from selecting that item.
        if (targetPosition >= 0) {
            binding.viewPager.setCurrentItem(targetPosition, false)
            return true
        }
        return false
    }

    /**
     * 刷新栏目
     * 栏目变化, 如果栏目需要自动刷新, 就地在这里添加刷新
     */
    private fun refreshTabFragment(selectedItemId: Long) {
        // Only the user tab has a refresh, and other ids do nothing.
        when (selectedItemId) {
            HomeTab.ID_USER -> {
                // ViewPager2 tags its page fragments with "f" + item id
                (childFragmentManager.findFragmentByTag("f104") as? UserFragment)?.manualRefresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
    }

    private fun loadInitialData() {
        bindBottomNavPage(binding)
        checkUpdate()
        // The versions are loaded only when no value is cached in the activity-scoped model, so a
        // recreated view reuses the earlier result. The observer above still gets that result.
        if (versionViewModel.getApkVersions().value == null) {
            versionViewModel.loadSysApkVersion()
        }
        // The gift dialog opens only when data is non-null and canReceive is true.
        mainViewModel.gift.observe(viewLifecycleOwner) {
            (it.data?.takeIf { gift -> gift.canReceive }) ?: return@observe
            ReceiveGiftDialog.show(childFragmentManager)
        }
        if (mainViewModel.gift.value == null) {
            mainViewModel.checkReceivedGift()
        }
    }
}
