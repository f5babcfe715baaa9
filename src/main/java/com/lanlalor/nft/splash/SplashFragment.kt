/*
 * Shows a splash screen that reads a first-launch flag from a flow and picks one of two paths. On
 * first launch it shows a privacy dialog and waits for its result through FragmentResultBus. On
 * later launches it waits 1.5 seconds. Both paths start push setup on a background thread and then
 * go to the main screen.
 */
package com.lanlalor.nft.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import app.binding.FragmentSplashBinding
import helper.StatusBarHelper
import viewmodel.ViewModelFactories as ViewModelFactoryProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.PushManager
import result.FragmentResultBus
import splash.dialog.Navigation
import splash.dialog.PrivacyPolicyDialog
import app.base.AppViewModel

class SplashFragment : BaseFragment() {
    /**
     * Activity-scoped, so the first-launch flag and makeFirstLaunched act on state shared with the
     * host activity.
     */
    private val viewModel: AppViewModel by activityViewModels { ViewModelFactoryProvider.provide(this) }
    private var _binding: FragmentSplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拦截返回键
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Throws outside the onCreateView to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!

    private fun startBackgroundInit() {
        // Runs on the calling thread, before the worker thread starts.
        StatusBarHelper.apply(requireContext())

        // 启动后台线程进行初始化
        Thread {
            runBackgroundInit()
        }.start()
    }

    private fun runBackgroundInit() {
        // Runs on the worker thread; requireActivity throws if the fragment is detached by then.
        val activity = requireActivity()
        PushManager.initPush(activity)// 推送初始化
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun subscribeUI() {
        // 使用 viewLifecycleOwner 开启协程
        viewLifecycleOwner.lifecycleScope.launch {
            // 仅在 UI 处于 STARTED 状态时收集 Flow
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the view reaches STARTED, so emitState can run
                // again for a repeated value.
                viewModel.getLaunchRepository().observeFirstLaunch().collect { emitState(it) }
            }
        }
    }

    private suspend fun emitState(state: Boolean) {
        when (state) {
            true -> {
                // 等待隐私政策同意
                PrivacyPolicyDialog.show(childFragmentManager)
                // Saving the flag, starting init and navigating happen only when a result with
                // this key arrives.
                FragmentResultBus.register(
                    this,
                    "com.lanlalor.nft.splash.PrivacyPolicyDialog"
                ) { requestKey, _ ->
                    if (requestKey == "com.lanlalor.nft.splash.PrivacyPolicyDialog") {
                        viewModel.makeFirstLaunched()
                        startBackgroundInit()
                        navigateToHome()
                    }
                }
            }

            false -> {
                // 直接开始初始化
                startBackgroundInit()
                // Being a suspend delay, it is cancelled if the view drops below STARTED, and
                // navigation is then skipped.
                delay(1500)
                navigateToHome()
            }
        }
    }

    private fun navigateToHome() {
        findNavController().navigate(Navigation.toMainFromSplash())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.transparentStatusBar(requireActivity())
        // Called here because subscribeUI needs viewLifecycleOwner, which exists only once the
        // view is created.
        subscribeUI()
    }
}
