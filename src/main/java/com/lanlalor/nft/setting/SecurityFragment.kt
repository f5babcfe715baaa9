/*
 * Shows the security settings screen, where the title of the first row depends on whether a pay
 * password exists, and the user bound to the layout comes from the view model's current-user flow.
 * Tapping the first row navigates to the operate-password graph. Tapping the second row opens an
 * ID-card verify dialog, which reports the entered identity and shows a loading dialog until the
 * response arrives. Observers are tied to the view lifecycle, so they are set up only once the
 * view exists.
 */
package com.lanlalor.nft.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.FragmentSettingSecurityBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import viewmodel.createViewModelFactory as provideRepository
import dialog.IdCardVerifyDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import app.base.MainNavDirections
import app.setting.SettingViewModel

class SecurityFragment : BaseFragment() {

    private var binding: FragmentSettingSecurityBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, when
     * binding is null.
     */
    private val requireBinding get() = checkNotNull(binding)
    private var verifyDialog: IdCardVerifyDialog? = null
    private var authDialog: LoadingDialog? = null
    /**
     * Built on first access, which happens in subscribeUI from onViewCreated, so findNavController
     * already has a view to resolve against.
     */
    private val viewModel by lazy { SettingViewModel.create(findNavController(), provideRepository(this)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingSecurityBinding.inflateWithParent(inflater, container, false)
        requireBinding.linearContainer.setOnClickListener(::onEntryClick)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun onEntryClick(v: View?) {
        findNavController().navigate(MainNavDirections.toOperatePwdNavigation())
    }

    private fun subscribeUI() {
        // A null or false data value both pick the plain title; only true picks the update title.
        viewModel.hasPayPassword().observe(viewLifecycleOwner) { resp ->
            requireBinding.textFirst.text =
                getString(if (resp.data == true) R.string.title_setting_security_update else R.string.title_setting_security)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCurrentUserFlow().collectLatest { user ->
                    requireBinding.viewModel = user
                    // The listener is replaced on every emission, so a click always uses the most
                    // recent user.
                    requireBinding.relativeContainer.setOnClickListener {
                        // The dialog is editable unless the user's auth status is 1
                        showVerifyDialog(user?.authStatus != 1)
                    }
                }
            }
        }
    }

    private fun showVerifyDialog(editMode: Boolean) {
        // Dismisses any earlier dialog so that only one is showing at a time.
        verifyDialog?.dismiss()
        verifyDialog = IdCardVerifyDialog(viewModel.getCurrentUser(), editMode) { info ->
            authDialog = LoadingDialog.show(parentFragmentManager)
            // The loading dialog is dismissed on success and on failure alike; a failure toasts
            // the response message.
            viewModel.reportRealIdentity(info).observe(viewLifecycleOwner) { resp ->
                authDialog?.dismiss()
                if (resp.isSuccess()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.prompt_setting_auth_success))
                    viewModel.updateUserInfo()
                } else ToastUtils.showShort(resp.message)
            }
        }
        verifyDialog?.show(childFragmentManager, "VerifyRealIdentityDialog")
    }
}
