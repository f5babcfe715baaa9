/*
 * Runs the sign-up screen for a mobile number, an SMS captcha and a password, all gathered in one
 * RegisterReq that is handed to the data-binding layout. The mobile number is seeded from the
 * AccountViewModel scoped to the login navigation graph, and is written back there whenever a
 * typed number passes RegexUtils.isMobileSimple. Text watchers on the three fields restyle each
 * field and keep the register button enabled only while every field has text. Sending a captcha
 * opens CaptchaDialog and starts the button countdown when its result arrives. Registering checks
 * the format and the agreement, calls viewModel.register, sets the push alias and goes to the home
 * tab.
 */
package com.lanlalor.nft.account

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import api.ApiService as MelnoRel
import app.action.AppAction
import app.ad.navigateToMain
import app.base.MainNavDirections
import app.binding.FragmentRegisterBinding
import app.dialog.LoadingDialog
import app.home.HomeTab
import app.login.HiltFragmentRegister as ActivityFragment
import app.login.CaptchaDialog
import app.util2.CustomerServiceHelper
import app.util2.PushManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.network.request.RegisterReq
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import result.FragmentResultBus
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentRegister : ActivityFragment() {

    /**
     * Scoped to the R.id.login_navigation graph, so every fragment in that graph shares this view
     * model instance; that is how the mobile number carries between screens.
     */
    private val viewModel by hiltNavGraphViewModels<AccountViewModel>(R.id.login_navigation)

    /**
     * Non-null only from onCreateView until onDestroyView; getBinding uses !! and throws a
     * NullPointerException if it is read outside that window.
     */
    private var binding: FragmentRegisterBinding? = null
    private val getBinding: FragmentRegisterBinding
        get() = binding!!

    @Inject
    lateinit var appAction: AppAction
    /**
     * register() and showCaptchaDialog() read mobile and password from this object, not from the
     * EditTexts; bindUi seeds mobile and gives the object to the layout.
     */
    private val registerReq: RegisterReq = RegisterReq()
    /**
     * Kept in a field so onPause can dismiss a dialog that is still showing while a request runs.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun initUi() {
        bindUi(getBinding)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onSendCaptchaClick(view: View) {
        showCaptchaDialog()
    }

    private fun onPrivacyClick(view: View) {
        showPrivacyPolicy()
    }

    private fun onTermsClick(view: View) {
        showTermsOfUse()
    }

    private fun onRegisterClick(view: View) {
        register()
    }

    private fun onServiceClick(view: View) {
        CustomerServiceHelper.startChat(null)
    }

    private fun showPrivacyPolicy() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                MelnoRel.urls.privacyUrl(),
                getString(R.string.title_about_privacy_agreement)
            )
        )
    }

    private fun showTermsOfUse() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                MelnoRel.urls.termsUrl(),
                getString(R.string.title_about_terms_of_use)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the send-captcha countdown while the binding still exists, before it is cleared
        // below.
        getBinding.tvSendCaptcha.cancelCountDown()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
        KeyboardUtils.hideSoftInput(getBinding.root)
    }

    private fun bindUi(binding: FragmentRegisterBinding) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        /// 回填手机号码
        registerReq.mobile = viewModel.mobile
        // Assigned after mobile is seeded, so the layout starts with the number already held by
        // the view model.
        binding.registerReq = registerReq
        binding.ivBack.setOnClickListener { onBackClick(it) }
        // Clearing the text fires the mobile watcher, which restyles the field as empty and
        // disables the register button.
        binding.ivClearMobile.setOnClickListener { binding.etMobile.text = null }
        binding.tvSendCaptcha.setOnClickListener { onSendCaptchaClick(it) }
        // 密码明文显示
        binding.cbShowPassword.setOnCheckedChangeListener { _, show ->
            binding.etPassword.transformationMethod =
                if (show) null else PasswordTransformationMethod()
            // Puts the cursor back at the end of the text after the transformation changes; null
            // or empty text gives position 0.
            binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
        }
        binding.tvPrivacy.setOnClickListener { onPrivacyClick(it) }
        binding.tvTerms.setOnClickListener { onTermsClick(it) }
        // Debounced so quick repeated taps on the button start only one register() call.
        ClickUtils.applySingleDebouncing(binding.btnRegister) { onRegisterClick(it) }
        binding.tvService.setOnClickListener { onServiceClick(it) }

        // The watcher added below reacts only to later edits, so the seeded number is styled here
        // once.
        setMobileTextStyle(binding, registerReq.mobile.isNullOrEmpty())
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setMobileTextStyle(binding, s.isNullOrEmpty())
                // The view model value only changes when RegexUtils.isMobileSimple accepts the
                // text, so a partly typed number leaves the last accepted value in place.
                if (RegexUtils.isMobileSimple(s)) {
                    viewModel.mobile = s?.toString()
                }
                // Each of the three watchers ends with this call, so the button state follows the
                // latest text in every field.
                updateSubmitState(binding)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text uses 14sp in the current family with a normal style; any text
                // switches to 18sp bold on the default family.
                if (s.isNullOrEmpty()) {
                    binding.etCaptcha.textSize = 14F
                    binding.etCaptcha.setTypeface(
                        Typeface.create(binding.etCaptcha.typeface, Typeface.NORMAL),
                        Typeface.NORMAL
                    )
                    binding.etCaptcha.invalidate()
                } else {
                    binding.etCaptcha.textSize = 18F
                    binding.etCaptcha.setTypeface(null, Typeface.BOLD)
                    binding.etCaptcha.invalidate()
                }
                updateSubmitState(binding)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.etPassword.textSize = 14F
                    binding.etPassword.setTypeface(
                        Typeface.create(binding.etPassword.typeface, Typeface.NORMAL),
                        Typeface.NORMAL
                    )
                    binding.etPassword.invalidate()
                } else {
                    binding.etPassword.textSize = 18F
                    binding.etPassword.setTypeface(null, Typeface.BOLD)
                    binding.etPassword.invalidate()
                }
                updateSubmitState(binding)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun updateSubmitState(binding: FragmentRegisterBinding) {
        // Checks only that the fields are not empty. For example, mobile "138", captcha "1" and
        // password "a" enable the button, and register() then rejects the mobile number.
        binding.btnRegister.isEnabled = !(binding.etMobile.text.isNullOrEmpty()
                || binding.etCaptcha.text.isNullOrEmpty()
                || binding.etPassword.text.isNullOrEmpty())
    }

    /**
     * Shared by bindUi and the mobile watcher; it uses the same 14sp normal or 18sp bold rule as
     * the captcha and password fields.
     */
    private fun setMobileTextStyle(binding: FragmentRegisterBinding, isEmptyText: Boolean) {
        if (isEmptyText) {
            binding.etMobile.textSize = 14F
            binding.etMobile.setTypeface(
                Typeface.create(binding.etMobile.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
            binding.etMobile.invalidate()
        } else {
            binding.etMobile.textSize = 18F
            binding.etMobile.setTypeface(null, Typeface.BOLD)
            binding.etMobile.invalidate()
        }
    }

    /**
     * Checks run in a fixed order: mobile format, then password format, then the agreement box.
     * Only after all three pass does the network call start.
     */
    private fun register() {
        val mobile = registerReq.mobile
        val password = registerReq.password ?: ""
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }
        // symbolRegex matches any text with at least one ASCII letter, and numberRegex matches any
        // text with at least one digit. "abc12345" passes (8 characters, a letter and a digit).
        // "abcdefgh" fails because it has no digit, and "a1" fails because it is too short.
        val symbolRegex = ".*[a-zA-Z]+.*".toRegex()
        val numberRegex = ".*\\d+.*".toRegex()
        if (symbolRegex.matches(password).not()
            || numberRegex.matches(password).not()
            || password.length < 8 || password.length > 16
        ) {
            ToastUtils.showShort(R.string.prompt_login_password_format_error)
            return
        }

        // The keyboard is hidden before the agreement check, so it closes even when that check
        // fails.
        KeyboardUtils.hideSoftInput(getBinding.root)
        if (!getBinding.cbAgree.isChecked) {
            ToastUtils.showShort(getString(R.string.prompt_login_read_and_agree_agreement))
            return
        }

        // The loading dialog is shown before the suspending call and dismissed after it, whatever
        // the outcome. A null data field is treated as failure, and response.message is shown.
        viewLifecycleScope.launch {
            loadingDialog = LoadingDialog.show(childFragmentManager, "正在注册...")
            // 注册接口
            val response = viewModel.register(registerReq)
            loadingDialog?.dismiss()
            val user = response.data
            if (user == null) {
                ToastUtils.showShort(response.message)
                return@launch
            }

            // The user id is registered as the push alias before the app switches to the main
            // screen on the home tab.
            PushManager.setAlias(context, user.id.toString())
            navigateToMain(appAction, HomeTab.ID_HOME)
        }
    }

    private fun showCaptchaDialog() {
        val mobile = registerReq.mobile
        // Uses the same mobile check as register(), so no captcha can be requested for a number
        // that register() would reject.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }

        KeyboardUtils.hideSoftInput(getBinding.root)
        // The listener is attached before the dialog is shown, so the dialog's result has a
        // receiver. Only a result under the key "CaptchaDialog.key_request" starts the countdown,
        // and its message is ignored.
        FragmentResultBus.listen(
            this,
            "CaptchaDialog.key_request"
        ) { requestKey, message ->
            if (requestKey == "CaptchaDialog.key_request") {
                getBinding.tvSendCaptcha.startCountDown()
            }
        }
        // The validated mobile number is passed to the dialog to request the captcha.
        CaptchaDialog.show(childFragmentManager, mobile)
    }
}
