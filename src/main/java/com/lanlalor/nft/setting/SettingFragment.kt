/*
 * Runs the settings screen: each row either navigates to another destination, clears the app's
 * caches or starts sign-out. The view binding exists only between onCreateView and onDestroyView,
 * so the background cache work reaches it through safe calls. Sign-out goes through a confirmation
 * dialog, then the view model's signOut result, then handleSignOutResult. On success that removes
 * the push alias and returns to the main screen; on failure it shows the response message.
 */
package com.lanlalor.nft.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.action.AppAction
import app.home.HomeTab
import app.setting.HiltSettingFragment
import app.setting.SettingFragmentArgs
import app.setting.SettingFragmentDirections
import app.setting.SettingViewModel
import app.ad.navigateToMain
import app.base.MainNavDirections
import app.binding.SettingBinding
import viewmodel.createViewModelFactory as appDependencies
import app.dialog.LoadingDialog
import dialog.MessageDialog as SignOutDialog
import app.dialog2.ResultDialog
import app.util2.CacheManager
import app.util2.PushManager
import api.ApiService as MelnoRel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.QbSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt fills appAction before onAttach returns, so it is ready when navigateToMain is called after
 * sign-out.
 */
@AndroidEntryPoint
class SettingFragment : HiltSettingFragment() {

    @Inject
    lateinit var appAction: AppAction

    /**
     * Null before onCreateView and after onDestroyView; code that can run after the view is gone
     * must use binding?.
     */
    private var binding: SettingBinding? = null

    /**
     * Despite its name, this holds the navigation arguments, whose toPersonal flag is read in
     * onAttach.
     */
    private val userViewModel by navArgs<SettingFragmentArgs>()

    /**
     * Built on first use, which is inside the sign-out dialog, because findNavController needs the
     * fragment to be attached to a navigation host.
     */
    private val settingViewModel by lazy {
        SettingViewModel.create(findNavController(), appDependencies(this))
    }

    private fun onAgreementClick(view: View) {
        findNavController().navigate(
            MainNavDirections.toWebFragment(MelnoRel.urls.termsOfUseUrl()),
        )
    }

    private fun onPolicyClick(view: View) {
        findNavController().navigate(
            MainNavDirections.toWebFragment(MelnoRel.urls.privacyAgreementUrl()),
        )
    }

    private fun onClearCacheClick(view: View) {
        clearCache()
    }

    private fun onAboutClick(view: View) {
        findNavController().navigate(SettingFragmentDirections.toAboutFragment())
    }

    private fun onSignOutClick(view: View) {
        signOut()
    }

    /**
     * Keeps the last confirmation dialog so that a repeated tap can dismiss it before a new one is
     * shown.
     */
    private var signOutDialog: SignOutDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the arguments ask for it, the fragment moves straight on to the personal
        // destination as soon as it is attached, before any view exists.
        if (userViewModel.toPersonal) {
            findNavController().navigate(SettingFragmentDirections.toPersonal())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingBinding.inflate(inflater, container, false).apply {
            tvAgreement.setOnClickListener { onAgreementClick(it) }
            tvPolicy.setOnClickListener { onPolicyClick(it) }
            tvClearCache.setOnClickListener { onClearCacheClick(it) }
            tvAbout.setOnClickListener { onAboutClick(it) }
            tvPersonal.setOnClickListener { findNavController().navigate(SettingFragmentDirections.toPersonalFragment()) }
            tvSecurity.setOnClickListener { findNavController().navigate(SettingFragmentDirections.toSecurityFragment()) }
            tvSignOut.setOnClickListener { onSignOutClick(it) }
        }
        // binding was assigned just above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the current cache size once; clearCache refreshes this text after clearing.
        binding!!.tvCache.text = CacheManager.getCacheSize(requireContext())
    }

    /**
     * Held in a field so the coroutine can dismiss the dialog when the clearing is done.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun clearCache() {
        // Only exceptions thrown while showing the dialog or launching the coroutine reach
        // runCatching; failures inside the coroutine happen later, outside it.
        runCatching {
            loadingDialog = LoadingDialog.show(parentFragmentManager, "正在清理")
            lifecycleScope.launch(Dispatchers.IO) {
                CacheManager.clearAll(requireContext())
                withContext(Dispatchers.Main) {
                    // The web view cache is cleared on the main thread, while file clearing stays
                    // on IO.
                    QbSdk.clearAllWebViewCache(context, true)
                }
                // Keeps the loading dialog up for 1.5 s after clearing before the result is shown.
                delay(1_500)
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                    binding?.tvCache?.text = CacheManager.getCacheSize(requireContext())
                    ToastUtils.showShort("清除成功")
                }
            }
        }
    }

    private fun signOut() {
        signOutDialog?.dismiss()
        val title = StringUtils.getString(R.string.title_setting_sign_out)
        val prompt = StringUtils.getString(R.string.prompt_setting_sign_out)
        SignOutDialog(title, prompt) {
            // The member's id is read before signing out, which deletes the stored user.
            val userId = settingViewModel.getCurrentUser()?.id?.toString()
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            settingViewModel.signOut().observe(viewLifecycleOwner) {
                handleSignOutResult(it, userId)
            }
        }.also { signOutDialog = it }.show(childFragmentManager)
    }

    private fun handleSignOutResult(resp: ApiResp<Void>, userId: String?) {
        if (resp.isSuccess) {
            // On success, the push alias for the signed-out user id is removed before going back
            // to main.
            PushManager.deleteAlias(
                context,
                userId
            )
            // Returns to the main screen with the HomeTab.ID_HOME tab selected.
            navigateToMain(appAction, HomeTab.ID_HOME)
        } else {
            // The server's message is shown and the user stays on this screen.
            ResultDialog.show(childFragmentManager, resp.message)
        }
    }

}
