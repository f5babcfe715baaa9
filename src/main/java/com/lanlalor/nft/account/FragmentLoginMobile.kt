/*
 * Collects a mobile number and an SMS code and logs the user in with them. bindUI wires every
 * click and text listener and hands the shared loginRequest to the layout. sendCaptcha validates
 * the number, shows CaptchaDialog and starts the send-code countdown only when a result arrives
 * under "CaptchaDialog.key_request". login checks the number, the code and the agreement checkbox
 * in that order, then calls viewModel.loginWithMobile in fragmentScope. On a non-null user it sets
 * the push alias and navigates to the main screen.
 */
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
import app.home.HomeTab
import app.login.HiltFragmentLoginMobile as BaseFragment
import app.login.CaptchaDialog
import app.login.LoginMobileDirections
import app.action.AppAction
import app.util2.CustomerServiceHelper
import app.util2.PushManager
import app.dialog.LoadingDialog
import web.WebUrls
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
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
     * Resolved lazily on first use in bindUI, so the view model is shared with any fragment scoped
     * to the same login_navigation entry. getBackStackEntry throws if that graph is not on the
     * back stack.
     */
    private val viewModel: AccountViewModel by createViewModelLazy(
        AccountViewModel::class,
        { navEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), navEntry) }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class relies
     * on being called inside that window.
     */
    private var binding: FragmentLoginMobileBinding? = null
    /**
     * The one request object given to the layout as loginReq and sent by login(). In this class
     * its mobile is assigned only from viewModel.mobile in bindUI.
     */
    private val loginRequest = MobileLoginReq()
    /**
     * Set by login() and dismissed either when the login call returns or in onPause, whichever
     * comes first.
     */
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var appAction: AppAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_mobile, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown while the binding is still set, since the next line clears it.
        binding!!.txtSendCode.cancelCountDown()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
        KeyboardUtils.hideSoftInput(binding!!.root)
    }


    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    /**
     * setText(null) fires onTextChanged with empty text, which restores the small style and
     * disables login. viewModel.mobile keeps its last value because empty text fails the mobile
     * check.
     */
    private fun clearMobileInput(b: FragmentLoginMobileBinding, view: View) {
        b.etPhone.setText(null)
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
        findNavController().navigate(LoginMobileDirections.toLoginAccount())
    }

    private fun onServiceClick(view: View) {
        CustomerServiceHelper.startChat(null)
    }

    private fun sendCaptcha() {
        // The regex check fails for null, so loginRequest.mobile!! below cannot throw.
        if (!RegexUtils.isMobileSimple(loginRequest.mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }
        KeyboardUtils.hideSoftInput(binding!!.root)

        // Registered before the dialog is shown so its result is not missed. The countdown starts
        // only when the dialog posts under this key.
        FragmentResultBus.setResultListener(this, "CaptchaDialog.key_request") { requestKey, bundle ->
            if (requestKey == "CaptchaDialog.key_request") {
                binding!!.txtSendCode.startCountDown()
            }
        }

        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than the
        // activity.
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
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        setUpViews()
    }

    private fun bindUI(b: FragmentLoginMobileBinding) {

        // Pushes this view below the status bar by adding a top margin equal to the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(b.imgAgreeIcon)
        BarUtils.setStatusBarLightMode(requireActivity(), false)

        // Seeds the request from the view model. Because the view model lives as long as the login
        // graph entry, a number entered earlier survives leaving this screen and coming back.
        loginRequest.mobile = viewModel.mobile
        b.loginReq = loginRequest
        b.imgAgreeIcon.setOnClickListener(::onBackClick)
        b.btnClear.setOnClickListener { clearMobileInput(b, it) }
        b.txtSendCode.setOnClickListener(::onSendCaptchaClick)
        b.txtPhoneLabel.setOnClickListener(::onPrivacyClick)
        b.txtPrompt.setOnClickListener(::onTermsClick)
        // Debounced so a double tap cannot start two login coroutines.
        ClickUtils.applySingleDebouncing(b.btnLogin, ::onLoginClick)
        b.txtCodeLabel.setOnClickListener(::onRegisterClick)
        b.txtTitle.setOnClickListener(::onSwitchLoginClick)
        b.txtAgreement.setOnClickListener(::onServiceClick)
        // Applies the empty or filled style once, since the watcher added next only reacts to
        // later edits.
        updateMobileTextSize(b, loginRequest.mobile.isNullOrEmpty())
        b.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateMobileTextSize(b, s.isNullOrEmpty())
                // Only input that passes RegexUtils.isMobileSimple is written back; partial input
                // leaves the stored value unchanged.
                if (RegexUtils.isMobileSimple(s)) {
                    viewModel.mobile = s?.toString()
                }
                // Only emptiness is checked here; number format is checked later in login().
                updateLoginEnabled(b)
            }
        })
        b.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors updateMobileTextSize: a 14sp normal style when empty and an 18sp bold
                // style once a digit is typed.
                if (s.isNullOrEmpty()) {
                    b.etCode.textSize = 14F
                    // Typeface.create with NORMAL removes the bold that the filled branch applied.
                    b.etCode.setTypeface(
                        Typeface.create(
                            b.etCode.typeface,
                            Typeface.NORMAL
                        ), Typeface.NORMAL
                    )
                    b.etCode.invalidate()
                } else {
                    b.etCode.textSize = 18F
                    b.etCode.setTypeface(null, Typeface.BOLD)
                    b.etCode.invalidate()
                }
                updateLoginEnabled(b)
            }
        })
    }

    private fun updateLoginEnabled(t: FragmentLoginMobileBinding) {
        // For example, phone "13800138000" with an empty code gives false, so the button stays
        // disabled until a code character is typed.
        val enable = !(t.etPhone.text.isNullOrEmpty() || t.etCode.text.isNullOrEmpty())
        t.btnLogin.isEnabled = enable
    }

    private fun login() {
        // The checks run in order: number format, then a non-empty SMS code, then agreement. Each
        // failure shows its own toast and stops.
        if (!RegexUtils.isMobileSimple(loginRequest.mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }
        if (loginRequest.smsCode.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.prompt_login_sms_code))
            return
        }
        // The keyboard is hidden before the agreement check, so it also closes when only that
        // check fails.
        KeyboardUtils.hideSoftInput(binding!!.root)
        if (!binding!!.checkAgree.isChecked) {
            ToastUtils.showShort(getString(R.string.prompt_login_read_and_agree_agreement))
            return
        }
        // Shown before the coroutine starts. If the fragment pauses first, onPause dismisses it
        // and the later dismiss does nothing.
        loadingDialog = LoadingDialog.show(childFragmentManager, "正在登录...")
        fragmentScope.launch {
            val resp = viewModel.loginWithMobile(loginRequest)
            loadingDialog?.dismiss()
            val user = resp?.data
            // A null response and a response without data both land here and show the response
            // message.
            if (user == null) {
                ToastUtils.showShort(resp?.message)
            } else {
                // The user id becomes the push alias before navigating away.
                PushManager.setAlias(context, user.id.toString())
                navigateToMain(appAction, HomeTab.ID_HOME)
            }
        }
    }

    /**
     * s is true when the field is empty, which selects the small normal style; otherwise the text
     * becomes 18sp bold.
     */
    private fun updateMobileTextSize(b: FragmentLoginMobileBinding, s: Boolean) {

        if (s) {
            b.etPhone.textSize = 14F
            b.etPhone.setTypeface(
                Typeface.create(
                    b.etPhone.typeface,
                    Typeface.NORMAL
                ), Typeface.NORMAL
            )
            b.etPhone.invalidate()
        } else {
            b.etPhone.textSize = 18F
            b.etPhone.setTypeface(null, Typeface.BOLD)
            b.etPhone.invalidate()
        }
    }
}
