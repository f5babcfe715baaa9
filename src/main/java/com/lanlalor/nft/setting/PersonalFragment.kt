/*
 * Shows the signed-in user's profile and lets them change their avatar, nickname, invite code and
 * mobile number through a chain of dialogs. While the view is at least STARTED, the binding is
 * filled from settingViewModel's current-user flow. Each dialog callback calls a settingViewModel
 * method and observes the result, with the shared loadingDialog shown before the call and
 * dismissed when the result arrives. The avatar path goes picture dialog, then result bus, then
 * UCrop, then onActivityResult upload; the mobile path ends in signOut and navigation to the main
 * screen.
 */
package com.lanlalor.nft.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.action.AppAction
import app.ad.navigateToMain
import app.base.AppViewModel
import app.base.MainNavDirections
import app.binding.FragmentSettingPersonalBinding
import app.dialog.LoadingDialog
import app.dialog2.ResultDialog
import app.home.HomeTab
import app.imagepicker.CameraPicker
import result.FragmentResultBus
import app.setting.AccountFragmentDirections
import app.setting.HiltPersonalFragment
import app.setting.SettingViewModel
import viewmodel.createViewModelFactory as viewModelFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.lanlalor.nft.R
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindInviteCodeDialog
import dialog.BindMobileCaptchaDialog
import dialog.BindMobileDialog
import dialog.ChangeNickNameDialog
import dialog.UpdateUserPromptDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PersonalFragment : HiltPersonalFragment() {

    /**
     * Each dialog field holds the last instance shown, so reopening dismisses the old one first;
     * onDestroyView dismisses only the loading, invite-code and nickname dialogs.
     */
    private var changeNickNameDialog: ChangeNickNameDialog? = null
    private var bindInviteCodeDialog: BindInviteCodeDialog? = null
    private var captchaDialog: BindMobileCaptchaDialog? = null
    private var bindMobileDialog: BindMobileDialog? = null
    private var mobileBindDialog: UpdateUserPromptDialog? = null

    @Inject
    lateinit var appAction: AppAction

    /**
     * Shared by every request; each new request overwrites the reference, so a later dismiss
     * closes only the most recent loading dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private var _binding: FragmentSettingPersonalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is set to null
     * there.
     */
    private val binding get() = _binding!!

    private val activityViewModel: AppViewModel by activityViewModels { viewModelFactory(this) }
    /**
     * Built lazily on first access because creating it calls findNavController(), which needs the
     * fragment to be attached inside a navigation host.
     */
    private val settingViewModel: SettingViewModel by lazy {
        SettingViewModel.create(findNavController(), viewModelFactory(this))
    }

    /**
     * The locale is captured once when the fragment is constructed; this format renders the
     * millisecond timestamp in the disabled mobile-bind prompt.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing crop output gives a null uri, and then no upload happens
            // and nothing is shown.
            val uri = data?.let { UCrop.getOutput(it) }
            if (uri != null) {
                loadingDialog = LoadingDialog.show(childFragmentManager)
                // On success it only closes the loading dialog; on failure it also toasts the
                // server message.
                settingViewModel.changeUserAvatar(uri).observe(viewLifecycleOwner) {
                    loadingDialog?.dismiss()
                    if (it.isSuccess().not()) {
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }

    /**
     * Despite the name, this calls signOut; on success it navigates to the main screen on the home
     * tab, and on failure it shows the message in a ResultDialog.
     */
    private fun reloadUserInfo() {
        settingViewModel.signOut().observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                navigateToMain(appAction, HomeTab.ID_HOME)
            } else {
                ResultDialog.show(childFragmentManager, it.message)
            }
        }
    }

    private fun subscribeUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on start;
            // collectLatest drops the handling of a user value once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingViewModel.getCurrentUserFlow().collectLatest { user ->
                    binding.user = user
                    // Mirrors the current avatar and nickname into the shared request, so that a
                    // later changeUserInfo for one field still sends the others; a null user
                    // clears both.
                    settingViewModel.getUserReq().avatar = user?.avatar
                    settingViewModel.getUserReq().nickname = user?.nickName
                }
            }
        }
    }

    private fun showMobileBindDialog() {
        loadingDialog = LoadingDialog.show(childFragmentManager)
        // Fetches the previous update time before deciding whether a mobile change is allowed.
        settingViewModel.getUserInfoPrevUpdateTime(2)
            .observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess()) {
                    // Null or non-numeric data becomes 0, which is treated the same as "never
                    // updated".
                    val time = it.data?.toLongOrNull() ?: 0L
                    // Any earlier prompt gets dismiss() before the reference is replaced, so only
                    // the newest one is kept.
                    mobileBindDialog?.dismiss()
                    // A time of 0 or less gives the enabled prompt; a positive time gives the
                    // disabled prompt with that time formatted by dateFormat.
                    mobileBindDialog = UpdateUserPromptDialog(
                        prompt = if (time <= 0L) {
                            StringUtils.getString(R.string.txt_mobile_bind_enable)
                        } else {
                            StringUtils.getString(R.string.txt_mobile_bind_disable, dateFormat.format(time))
                        },
                        isEnable = time <= 0L
                    ) {
                        // Confirming the prompt starts the captcha step, the second stage of the
                        // mobile change.
                        showBindCaptchaDialog()
                    }.also {
                        it.showDialog(childFragmentManager)
                    }
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
    }

    /**
     * This class name serves both as the argument to the picture dialog and as the result-bus key
     * the listener waits on.
     */
    private fun listenForPicturePicker() {
        val className = PersonalFragment::class.java.name
        findNavController().navigate(MainNavDirections.toGetPictureDialog(className))
        FragmentResultBus.listen(
            owner = this@PersonalFragment,
            key = className,
        ) { requestKey, result ->
            if (requestKey == this@PersonalFragment.javaClass.name) {
                val picPath =
                    result.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")
                val pictureUri =
                    result.getParcelable<Uri>("com.melnorel.douxiang.dialog.Picture_key_picture_uri")
                // The crop starts only when both the path and the uri are present, even though
                // only the uri is passed on.
                if (picPath != null && pictureUri != null) {
                    CameraPicker.startCrop(this@PersonalFragment, pictureUri)
                }
            }
        }
    }

    /**
     * Closes the loading dialog that showBindMobileDialog left open on success, and on success
     * signs the user out through reloadUserInfo.
     */
    private fun updateMobile(mobile: String) {
        settingViewModel.getUserReq().mobile = mobile
        settingViewModel.changeUserInfo().observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess()) {
                ToastUtils.showShort(
                    getString(R.string.hint_mobile_bind_update_success)
                )
                reloadUserInfo()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingPersonalBinding.inflate(inflater, container, false)
        binding.apply {
            // Views map to actions as follows: emailLayout opens the mobile-bind prompt,
            // nicknameText opens the bind-mobile dialog directly, phoneLayout opens blockchain
            // navigation, and phoneRow opens the invite-code flow.
            avatarLayout.setOnClickListener { listenForPicturePicker() }
            infoLayout.setOnClickListener {
                changeNickNameDialog?.dismiss()
                // Prefilled with the nickname currently bound; the callback writes the new
                // nickname into the shared request and sends changeUserInfo.
                changeNickNameDialog = ChangeNickNameDialog(binding.user?.nickName) {
                    settingViewModel.getUserReq().nickname = it
                    loadingDialog = LoadingDialog.show(childFragmentManager)
                    settingViewModel.changeUserInfo().observe(viewLifecycleOwner) {
                        loadingDialog?.dismiss()
                        if (it.isSuccess().not()) {
                            ToastUtils.showShort(it.message)
                        }
                    }
                }.also {
                    it.showDialog(childFragmentManager)
                }
            }
            emailLayout.setOnClickListener {
                showMobileBindDialog()
            }
            nicknameText.setOnClickListener {
                showBindMobileDialog()
            }
            phoneLayout.setOnClickListener {
                findNavController().navigate(
                    MainNavDirections.toBlockchainNav()
                )
            }
            valueText.setOnClickListener {
                // Copies whatever text valueText currently shows.
                ClipboardUtils.copyText(valueText.text)
                ToastUtils.showShort("复制成功")
            }
            phoneRow.setOnClickListener {
                val user = binding.user
                // An existing inviter code means the invite code is already bound
                val isInvited = user?.superUserCode.isNullOrEmpty().not()
                // A null or empty superUserCode means not yet invited, so the binding dialog
                // opens; otherwise only a toast is shown.
                showInviteCodeDialog(isInvited)
            }
            logoutText.setOnClickListener {
                findNavController().navigate(AccountFragmentDirections.toDeleteAccount())
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are closed before the binding is cleared; the observers are tied to
        // viewLifecycleOwner and stop with the view.
        loadingDialog?.dismiss()
        bindInviteCodeDialog?.dismiss()
        changeNickNameDialog?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because subscribeUI needs viewLifecycleOwner, which exists only after the
        // view is created.
        subscribeUI()
    }

    private fun showInviteCodeDialog(hasBind: Boolean) {
        // When already bound, the method only shows a toast and returns without creating a dialog.
        if (hasBind) {
            ToastUtils.showShort(R.string.prompt_invite_code)
            return
        }
        bindInviteCodeDialog?.dismiss()
        bindInviteCodeDialog = BindInviteCodeDialog {
            loadingDialog = LoadingDialog.show(childFragmentManager)
            settingViewModel.bindInviteCode(it).observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess()) {
                    // Asks the view model to refresh the user, so the bound state can reach the
                    // user flow.
                    settingViewModel.updateUserInfo()
                    ToastUtils.showShort("绑定成功")
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }.also {
            it.showDialog(childFragmentManager)
        }
    }

    private fun showBindMobileDialog() {
        bindMobileDialog?.dismiss()
        // The callback receives the new mobile and its code; on success the loading dialog stays
        // open and updateMobile closes it.
        bindMobileDialog = BindMobileDialog { mobile, code ->
            loadingDialog = LoadingDialog.show(childFragmentManager)
            settingViewModel.changeUserMobile(ChangeMobileReq(mobile, code))
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess()) {
                        updateMobile(mobile)
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.showShort(it.message)
                    }
                }
        }.also {
            it.showDialog(childFragmentManager)
        }
    }

    private fun showBindCaptchaDialog() {
        captchaDialog?.dismiss()
        // Shows the mobile read from getCurrentUser at the moment the dialog is built; the entered
        // code is checked by checkChangeUserInfoSms.
        captchaDialog = BindMobileCaptchaDialog(
            phoneNumber = settingViewModel.getCurrentUser()?.mobile,
            captchaHint = R.string.hint_mobile_bind_phone_captcha
        ) { code ->
            loadingDialog = LoadingDialog.show(childFragmentManager)
            settingViewModel.checkChangeUserInfoSms(code).observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess()) {
                    // The captcha dialog gets dismiss() before the bind-mobile dialog opens. The
                    // full order is: prompt, captcha check, new mobile with code, user info update,
                    // then sign out.
                    captchaDialog?.dismiss()
                    showBindMobileDialog()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }.also {
            it.showDialog(childFragmentManager)
        }
    }
}
