/*
 * Entry screen for setting or changing the operation password. On view creation it watches whether
 * a password already exists and labels the button to match. Without a password, the button goes
 * straight to the first input screen. With one, it first fetches the previous update time and
 * shows a prompt dialog. From that dialog, a choice dialog offers verification by the current
 * password or by an SMS code. Each successful check navigates to the first input screen, carrying
 * originalPwd or type "2" with sms. Each dialog field keeps the last shown instance, so reopening
 * a dialog dismisses the earlier one first.
 */
package com.lanlalor.nft.operatepwd

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import app.binding.OperatePwdFragmentBinding
import dialog.BindMobileCaptchaDialog
import dialog.UpdateUserPromptDialog
import viewmodel.createViewModelFactory
import app.dialog.LoadingDialog
import app.nft.navigation.OperatePwdFragmentDirections
import app.dialog3.SelectUpdateOpTypeDialog
import app.dialog3.VerifyOperatePwdDialog
import app.setting.SettingViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class OperatePwdFragment : BaseFragment() {

    private var binding: OperatePwdFragmentBinding? = null

    private fun getBinding() = binding!!

    /**
     * Scoped to the operate_pwd_navigation graph, so every destination in that graph that requests
     * it gets the same instance.
     */
    private val viewModel: SettingViewModel by navGraphViewModels(R.id.operate_pwd_navigation) {
        createViewModelFactory(this)
    }

    private var choiceDialog: SelectUpdateOpTypeDialog? = null
    private var resultDialog: UpdateUserPromptDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var passwordDialog: VerifyOperatePwdDialog? = null
    private var codeDialog: BindMobileCaptchaDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OperatePwdFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Captures the default locale once, at construction; the annotation silences the lint warning
     * that the locale may change later.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private fun showChoiceDialog() {
        choiceDialog?.dismiss()
        // A choice of 1 opens the password check; any other value opens the SMS code check.
        val dlg = SelectUpdateOpTypeDialog { chooseVerifyType ->
            if (chooseVerifyType == 1) {
                showPasswordDialog()
            } else {
                showCodeDialog()
            }
        }
        dlg.show(childFragmentManager)
        choiceDialog = dlg
    }

    private fun observeHasPassword() {
        // Each emission replaces the click listener, so clicks always act on the latest value;
        // null is treated the same as not set.
        viewModel.getRecommendSw().observe(viewLifecycleOwner) { hasSetPassword ->
            getBinding().butUpdateOperatePwd.text =
                getString(if (hasSetPassword == true) R.string.action_update_op_password else R.string.action_set_op_password)
            getBinding().butUpdateOperatePwd.setOnClickListener {
                if (hasSetPassword == true) {
                    checkUpdateCooldown()
                } else {
                    // No verification data is passed along, since a password is being set for the
                    // first time.
                    findNavController()
                        .navigate(
                            OperatePwdFragmentDirections.actionToFirstInputOpFragment(
                                null
                            )
                        )
                }
            }
        }
        // Triggers the password-existence request whose answer the observer above handles.
        viewModel.hasPayPassword()
    }

    private fun showCodeDialog() {
        codeDialog?.dismiss()
        // The mobile number is null when there is no current user.
        val fragment = BindMobileCaptchaDialog(
            viewModel.getCurrentUser()?.mobile,
            block = { code: String ->
                loadingDialog = LoadingDialog.show(childFragmentManager)
                val liveData = viewModel.checkChangeUserInfoSms(code)
                liveData.observe(viewLifecycleOwner) { result ->
                    loadingDialog?.dismiss()
                    // Each submitted code creates a new request and observer. On failure the code
                    // dialog stays open and only a toast with the server message appears.
                    if (result.isSuccess()) {
                        codeDialog?.dismiss()
                        findNavController()
                            .navigate(
                                OperatePwdFragmentDirections.actionToFirstInputOpFragment(
                                    type = "2",
                                    sms = code
                                )
                            )
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }
        )
        fragment.showDialog(childFragmentManager)
        codeDialog = fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeHasPassword()
    }

    private fun showPasswordDialog() {
        passwordDialog?.dismiss()
        val dlg = VerifyOperatePwdDialog(actionContent = StringUtils.getString(R.string.action_confirm_password),
            block = { pwd ->
                viewModel.verifyPayPassword(pwd).observe(viewLifecycleOwner) {
                    // Only data equal to true counts as verified; false or null falls to the error
                    // branch.
                    if (it.data == true) {
                        passwordDialog?.dismiss()
                        findNavController()
                            .navigate(
                                OperatePwdFragmentDirections.actionToFirstInputOpFragment(
                                    originalPwd = pwd
                                )
                            )
                    } else {
                        // When the result message is null or empty, the toast falls back to
                        // prompt_op_error_password.
                        passwordDialog?.hideKeyboard()
                        ToastUtils.showShort(
                            it.message.takeIf { !it.isNullOrEmpty() }
                                ?: StringUtils.getString(R.string.prompt_op_error_password)
                        )
                    }
                }
            })
        dlg.show(childFragmentManager)
        passwordDialog = dlg
    }

    private fun checkUpdateCooldown() {
        loadingDialog = LoadingDialog.show(childFragmentManager)
        // The argument 1 selects which previous update time is requested.
        viewModel.getUserInfoPrevUpdateTime(1)
            .observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess()) {
                    // A null or unparseable value becomes 0. For example, "abc" gives 0 and "5000"
                    // gives 5000.
                    val prevTime =
                        it.data?.toLongOrNull()
                            ?: 0L
                    resultDialog?.dismiss()
                    // A prevTime of 0 or less means there is no earlier update, so the enable
                    // message is shown. A positive value such as 5000 is formatted as epoch
                    // milliseconds into the disable message.
                    val disabled = prevTime <= 0L
                    val message = if (disabled) {
                        StringUtils.getString(R.string.txt_prompt_dialog_update_op_enable)
                    } else {
                        StringUtils.getString(
                            R.string.txt_prompt_dialog_update_op_disable,
                            dateFormat.format(prevTime)
                        )
                    }
                    // isEnable receives the disabled flag, true exactly when prevTime <= 0. The
                    // dialog's block opens the verification-type choice.
                    UpdateUserPromptDialog(prompt = message, isEnable = disabled, block = {
                        this.showChoiceDialog()
                    }).apply {
                        showDialog(this@OperatePwdFragment.childFragmentManager)
                        resultDialog = this
                    }
                } else {
                    // A failed request shows only a toast, and no dialog is opened.
                    ToastUtils.showShort(it.message)
                }
            }
    }
}
