package com.lanlalor.nft.account

import app.binding.FragmentLoginMobileBinding
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.ad.navigateToMain
import app.base.MainNavDirections
import base.BaseFragment
import app.login.CaptchaDialog
import app.login.LoginMobileDirections
import app.action.AppAction
import app.util2.CustomerServiceHelper
import app.util2.PushManager
import app.dialog.LoadingDialog
import config.WebUrls
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e1_2
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.p_2
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.lanlalor.nft.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.FragmentResultBus

@AndroidEntryPoint
class FragmentLoginMobile : BaseFragment() {

    // The view model is scoped to the login navigation graph's back stack entry
    private val navEntry by lazy { findNavController().getBackStackEntry(R.id.login_navigation) }
    /**
     * Stored in the login graph's back stack entry, so fragments in that graph share one instance
     * and its state outlives this fragment's view.
     */
    private val viewModel: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { navEntry.viewModelStore },
        { HiltViewModelFactory(requireActivity(), navEntry) }
    )

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below assumes it runs
     * inside that window.
     */
    private var binding: FragmentLoginMobileBinding? = null
    private val loginRequest = MobileLoginReq()
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var appAction: AppAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_mobile, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the resend countdown while the view still exists, before the binding is dropped.
        binding!!.txtSendCode.cancelCountDown()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // A pending login dialog is dismissed on pause; the request itself keeps running.
        loadingDialog?.dismiss()
        KeyboardUtils.k(binding!!.root)
    }


    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun clearMobileInput(b: FragmentLoginMobileBinding, view: View) {
        b.etMobile.setText(null)
    }

    private fun onSendCaptchaClick(view: View) {
        sendCaptcha()
    }

    private fun onPrivacyClick(view: View) {
        openPrivacyAgreement()
    }

    private fun onTermsClick(view: View) {
        openTermsOfUse()
    }

    private fun onLoginClick(view: View) {
        login()
    }

    private fun onRegisterClick(view: View) {
        findNavController().navigate(LoginMobileDirections.toRegister())
    }

    private fun onSwitchLoginClick(view: View) {
        findNavController().navigate(LoginMobileDirections.toSwitchLogin())
    }

    private fun onServiceClick(view: View) {
        CustomerServiceHelper.openChat(null)
    }

    private fun sendCaptcha() {
        if (!e1_2.r(loginRequest.mobile)) {
            ToastUtils.W(getString(R.string.prompt_mobile_input_error))
            return
        }
        KeyboardUtils.k(binding!!.root)

        // Registered before the dialog is shown, so the countdown starts only when the dialog
        // posts a result under this key.
        FragmentResultBus.setResultListener(this, "CaptchaDialog.key_request") { requestKey, bundle ->
            if (requestKey == "CaptchaDialog.key_request") {
                binding!!.txtSendCode.startCountDown()
            }
        }

        CaptchaDialog.show(childFragmentManager, loginRequest.mobile!!)
    }

    private fun setUpViews() {
        bindUI(binding!!)
    }

    private fun openPrivacyAgreement() {
        findNavController()
            .navigate(
                MainNavDirections.toWebFragment(
                    WebUrls.privacyAgreementUrl(),
                    getString(R.string.title_about_privacy_agreement)
                )
            )
    }

    private fun openTermsOfUse() {
        findNavController()
            .navigate(
                MainNavDirections.toWebFragment(
                    WebUrls.termsOfUseUrl(),
                    getString(R.string.title_about_terms_of_use)
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        f_2.L(requireActivity(), false)
        setUpViews()
    }

    private fun bindUI(b: FragmentLoginMobileBinding) {

        f_2.a(b.imgAgreeIcon)
        f_2.L(requireActivity(), false)

        // Prefills from the shared view model, so a number kept there from an earlier screen in
        // the graph reappears.
        loginRequest.mobile = viewModel.accessToken
        b.loginReq = loginRequest
        b.imgAgreeIcon.setOnClickListener(::onBackClick)
        b.btnClear.setOnClickListener { clearMobileInput(b, it) }
        b.txtSendCode.setOnClickListener(::onSendCaptchaClick)
        b.txtPhoneLabel.setOnClickListener(::onPrivacyClick)
        b.txtPrompt.setOnClickListener(::onTermsClick)
        p_2.r(b.btnLogin, ::onLoginClick)
        b.txtTitle.setOnClickListener(::onRegisterClick)
        b.txtCodeLabel.setOnClickListener(::onSwitchLoginClick)
        b.txtAgreement.setOnClickListener(::onServiceClick)
        // The watcher fires only on edits, so the style for a prefilled number is set here once.
        updateMobileTextSize(b, loginRequest.mobile.isNullOrEmpty())
        b.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateMobileTextSize(b, s.isNullOrEmpty())
                // Only input that passes e1_2.r is written back; partial input leaves the stored
                // value unchanged.
                if (e1_2.r(s)) {
                    viewModel.accessToken = s?.toString()
                }
                updateLoginEnabled(b)
            }
        })
        b.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    // Empty field: 14sp, normal weight. Any text: 18sp bold. Typeface.create with
                    // NORMAL drops the bold set in the other branch.
                    b.etCaptcha.textSize = 14F
                    b.etCaptcha.setTypeface(
                        Typeface.create(
                            b.etCaptcha.typeface,
                            Typeface.NORMAL
                        ), Typeface.NORMAL
                    )
                    b.etCaptcha.invalidate()
                } else {
                    b.etCaptcha.textSize = 18F
                    b.etCaptcha.setTypeface(null, Typeface.BOLD)
                    b.etCaptcha.invalidate()
                }
                updateLoginEnabled(b)
            }
        })
    }

    private fun updateLoginEnabled(t: FragmentLoginMobileBinding) {
        // Enables the button only when both fields hold text; login() still validates the number
        // format and the agreement.
        val enable = !(t.etMobile.text.isNullOrEmpty() || t.etCaptcha.text.isNullOrEmpty())
        t.btnLogin.isEnabled = enable
    }

    private fun login() {
        // Each failed check shows a toast and returns before any dialog or request, in this order:
        // number, SMS code, agreement.
        if (!e1_2.r(loginRequest.mobile)) {
            ToastUtils.W(getString(R.string.prompt_mobile_input_error))
            return
        }
        if (loginRequest.smsCode.isNullOrEmpty()) {
            ToastUtils.W(getString(R.string.prompt_login_sms_code))
            return
        }
        KeyboardUtils.k(binding!!.root)
        if (!binding!!.agreeCheck.isChecked) {
            ToastUtils.W(getString(R.string.prompt_login_read_and_agree_agreement))
            return
        }
        // Shown before the coroutine starts and dismissed after the response, whether it succeeds
        // or fails.
        loadingDialog = LoadingDialog.show(childFragmentManager, "正在登录...")
        fragmentScope.launch {
            val resp = viewModel.loginWithMobile(loginRequest)
            loadingDialog?.dismiss()
            val user = resp.data
            // A response without data counts as failure, and its message is shown as is.
            if (user == null) {
                ToastUtils.W(resp.message)
            } else {
                // The push alias is set from the user id before leaving for the main screen.
                PushManager.setAlias2(context, user.userId.toString())
                navigateToMain(this@FragmentLoginMobile, appAction, 100L)
            }
        }
    }

    private fun updateMobileTextSize(b: FragmentLoginMobileBinding, s: Boolean) {

        if (s) {
            b.etMobile.textSize = 14F
            b.etMobile.setTypeface(
                Typeface.create(
                    b.etMobile.typeface,
                    Typeface.NORMAL
                ), Typeface.NORMAL
            )
            b.etMobile.invalidate()
        } else {
            b.etMobile.textSize = 18F
            b.etMobile.setTypeface(null, Typeface.BOLD)
            b.etMobile.invalidate()
        }
    }
}
