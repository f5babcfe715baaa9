/*
 * Shows the about screen, where four text views open the terms of use, a business cooperation
 * link, the privacy agreement and an update check. The update check observes version data from the
 * shared AppViewModel and decides whether the server version is newer. If it is, it registers an
 * ApkDownloadReceiver with the activity and shows UpdateVersionDialog. When the dialog reports a
 * finished download, the APK is installed once the fragment is resumed. If the fragment is
 * detached, the file is emitted to ApkFileFlowHolder.fileFlow instead. The receiver outlives the
 * view and is unregistered in onDestroy.
 */
package com.lanlalor.nft.setting

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import api.ApiService as MelnoRel
import app.apkupdate.ApkDownloadReceiver
import app.apkupdate.ApkFileFlowHolder
import apkupdate.UpdateVersionDialog
import app.apkupdate.ApkDownloadHelper.installApk
import app.apkupdate.ApkDownloadHelper.isAboveThreshold
import app.apkupdate.ApkDownloadHelper.isNewerVersion
import app.apkupdate.ApkDownloadHelper.stopDownloadService
import base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import app.binding.SettingAboutBinding
import viewmodel.createViewModelFactory as viewModelsHilt
import app.ad.jumpLink
import helper.DialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.AppViewModel
import app.base.MainNavDirections
import androidx.navigation.fragment.findNavController as navController
import app.setting.SettingViewModel

class AboutFragment : BaseFragment() {

    private var binding: SettingAboutBinding? = null
    private var apkDownloadReceiver: ApkDownloadReceiver? = null
    private var updateDialog: UpdateVersionDialog? = null
    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * get from activityViewModels.
     */
    private val versionViewModel by activityViewModels<AppViewModel> { viewModelsHilt() }
    /**
     * Assigned in onViewCreated; the click handlers that read it can only fire once the view is
     * shown.
     */
    private lateinit var viewModel: SettingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingAboutBinding.inflate(inflater, container, false)
        binding!!.versionText.setOnClickListener {
            // 用户服务条款
            openTermsOfUse()
        }
        binding!!.titleText.setOnClickListener {
            // 商务合作
            showCooperationDialog(it)
        }
        binding!!.descText.setOnClickListener {
            // 隐私协议
            openPrivacyAgreement()
        }
        binding!!.copyrightText.setOnClickListener {
            // 检查更新
            checkUpdate()
        }
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered on the activity rather than tied to the view, so it is released when the
        // fragment is destroyed, not in onDestroyView.
        apkDownloadReceiver?.run {
            requireActivity().unregisterReceiver(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initViewModel() {
        viewModel = SettingViewModel.create(navController(), viewModelsHilt())
    }

    private fun showCooperationDialog(anchor: View) {
        jumpLink(viewModel, "商务合作", anchor)
    }

    private fun openPrivacyAgreement() {
        val link = MelnoRel.urls.privacyUrl()
        navController().navigate(
            MainNavDirections.toWebFragment(
                link,
                getString(R.string.title_about_privacy_agreement)
            )
        )
    }

    private fun openTermsOfUse() {
        val link = MelnoRel.urls.termsUrl()
        navController().navigate(
            MainNavDirections.toWebFragment(
                link,
                getString(R.string.title_about_terms_of_use)
            )
        )
    }

    /**
     * 请求检查APK版本
     */
    private fun checkUpdate() {
        // Each tap adds a new observer, bound to this view's lifecycle, on whatever this call
        // returns.
        val data = versionViewModel.loadSysApkVersion()
        data.observe(viewLifecycleOwner) {
            // Only the first entry counts; a null or empty list is treated as already up to date.
            val versionInfo = it.data?.getOrNull(0)
            if (versionInfo == null) {
                ToastUtils.showShort("已经是最新版本")
                return@observe
            }
            // A plain integer version such as "105" goes to isAboveThreshold. One that fails
            // toInt, such as "1.0.5", throws and falls back to isNewerVersion. A null version
            // makes both checks false.
            val hasNewVersion = try {
                versionInfo.version?.toInt()?.isAboveThreshold() == true
            } catch (e: Exception) {
                versionInfo.version?.isNewerVersion() == true
            }
            if (hasNewVersion) {
                // 启用广播监听下载事件
                if (apkDownloadReceiver != null) {
                    requireActivity().unregisterReceiver(apkDownloadReceiver)
                }
                apkDownloadReceiver = ApkDownloadReceiver()
                // 再次下载事件
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                requireActivity().registerReceiver(apkDownloadReceiver, intentFilter)
                updateDialog?.dismiss()
                updateDialog = UpdateVersionDialog(versionInfo) { success, msg, file ->
                    if (success) {
                        // requireContext throws when the fragment is detached, which sends control
                        // to onFailure. That branch hands the downloaded file to
                        // ApkFileFlowHolder.fileFlow instead of installing it.
                        runCatching {
                            // throws when the fragment is no longer attached
                            requireContext()
                            // Waits until the fragment is resumed, then installs the file, stops
                            // the download service and, after two seconds, calls DialogHelper.
                            lifecycleScope.launchWhenResumed {
                                file?.run { requireContext().installApk(this) }
                                requireContext().stopDownloadService()
                                delay(2_000L)
                                DialogHelper.create(requireContext()).dismiss()
                            }
                        }.onFailure {
                            it.printStackTrace()
                            lifecycleScope.launch {
                                ApkFileFlowHolder.fileFlow.emit(file)
                            }
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }.also {
                    it.show(childFragmentManager, "UpdateVersionDialog")
                }
            } else {
                ToastUtils.showShort("已经是最新版本")
            }
        }
    }
}
