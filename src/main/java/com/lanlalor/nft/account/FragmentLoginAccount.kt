/*
 * Account-and-password login screen that validates the input, calls the view model, then registers
 * a push alias and opens the main screen on success. `bindUI` hands `loginRequest` to the layout
 * binding, seeds its mobile from the view model and installs the listeners. Two text watchers
 * restyle each field and enable the login button, and the account watcher also copies accepted
 * phone numbers back to `viewModel.mobile`. `binding` is usable only between `onCreateView` and
 * `onDestroyView`, which is why `onViewCreated` is where `bindUI` runs.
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
import androidx.fragment.app.viewModels
import app.action.AppAction
import app.ad.navigateToMain
import app.base.MainNavDirections
import app.binding.FragmentLoginAccountBinding
import app.dialog.LoadingDialog
import app.home.HomeTab
import app.login.LoginAccountDirections
import app.login.HiltFragmentLoginAccount as LoginBaseFragment
import app.util2.CustomerServiceHelper
import app.util2.PushManager
import api.ApiService as MelnoRel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.hilt.navigation.HiltViewModelFactory

@AndroidEntryPoint
class FragmentLoginAccount : LoginBaseFragment() {
    /**
     * Resolved lazily on first use, so the `login_navigation` entry must already be on the back
     * stack by then; `getBackStackEntry` throws `IllegalArgumentException` otherwise.
     */
    private val backStackEntry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(R.id.login_navigation) }
    /**
     * The ViewModel's owner is backStackEntry, not this fragment, so its state, including
     * mobile, follows that entry's lifetime rather than this view's.
     */
    private val viewModel: AccountViewModel by viewModels(ownerProducer = { backStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )
    /**
     * Created once per fragment instance and kept across view recreation; `login()` reads mobile
     * and password only from this object, never from the `EditText`s directly.
     */
    private val loginRequest = AccountLoginReq()

    private var _binding: FragmentLoginAccountBinding? = null
    /**
     * Throws `NullPointerException` if read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appAction: AppAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onPause() {
        super.onPause()
        // Closes a dialog left open by `login()` when the screen pauses.
        loadingDialog?.dismiss()
        KeyboardUtils.hideSoftInput(binding.root)
    }

    private fun bindUI(binding: FragmentLoginAccountBinding) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivClear)

        BarUtils.setStatusBarLightMode(requireActivity(), false)
        // Seeding from the view model lets a previously accepted number reappear after the view is
        // rebuilt.
        loginRequest.mobile = viewModel.mobile
        binding.accountLoginReq = loginRequest
        binding.ivClear.setOnClickListener { NavHostFragment.findNavController(this@FragmentLoginAccount).popBackStack() }
        binding.tvHint.setOnClickListener { openPrivacyAgreement() }
        binding.tvAgreement.setOnClickListener { openTermsOfUse() }

        // Debounced so rapid taps cannot start several login coroutines at once.
        ClickUtils.applySingleDebouncing(binding.btnLogin) { login() }

        // Checked shows the password as plain text, and unchecked masks it again.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            // 根据复选框的状态切换密码可见性
            binding.etPassword.transformationMethod =
                if (isChecked) null else PasswordTransformationMethod()

            // 确保光标保持在输入框的末尾
            binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
        }

        // Despite the name, `tvForget` opens the register destination.
        binding.tvForget.setOnClickListener {
            NavHostFragment.findNavController(this@FragmentLoginAccount)
                .navigate(LoginAccountDirections.toRegister())
        }
        
        binding.tvTitle.setOnClickListener {
            NavHostFragment.findNavController(this@FragmentLoginAccount)
                .navigate(LoginAccountDirections.toLoginMobile())
        }
        binding.tvRegister.setOnClickListener {
            CustomerServiceHelper.startChat(null)
        }

        // Applies the initial style for a seeded number, because adding a watcher does not fire it
        // for text already present.
        updateMobileTextStyle(binding, loginRequest.mobile.isNullOrEmpty())
        // 添加监听器
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateMobileTextStyle(binding, s.isNullOrEmpty())
                // mobile is updated only when RegexUtils.isMobileSimple accepts the text. Partial
                // or rejected input leaves the last accepted value in place.
                if (RegexUtils.isMobileSimple(s)) {
                    viewModel.mobile = s?.toString()
                }
                // Runs after the mobile update so the button reflects the current text in both
                // fields.
                refreshLoginButtonState(binding)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors `updateMobileTextStyle` for the password field: 14sp normal when empty,
                // 18sp bold otherwise.
                if (s.isNullOrEmpty()) {
                    // 恢复默认常规文本
                    binding.etPassword.textSize = 14f
                    binding.etPassword.setTypeface(
                        Typeface.create(binding.etPassword.typeface, Typeface.NORMAL),
                        Typeface.NORMAL
                    )
                    binding.etPassword.invalidate()
                } else {
                    // 设置文本为粗体
                    binding.etPassword.textSize = 18f
                    binding.etPassword.setTypeface(null, Typeface.BOLD)
                    binding.etPassword.invalidate()
                }
                refreshLoginButtonState(binding)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        bindUI(binding)
    }

    private fun refreshLoginButtonState(binding: FragmentLoginAccountBinding) {
        // Only checks that both fields are non-empty; format checks wait until `login()`. Nothing
        // in `bindUI` calls this up front, so the button keeps its layout state until the first
        // edit.
        binding.btnLogin.isEnabled = !(binding.etAccount.text.isNullOrEmpty() || binding.etPassword.text.isNullOrEmpty())
    }

    private fun openPrivacyAgreement() = NavHostFragment.findNavController(this@FragmentLoginAccount).navigate(
        MainNavDirections.toWebFragment(MelnoRel.urls.privacyAgreementUrl(), getString(R.string.title_about_privacy_agreement)))

    private fun openTermsOfUse() = NavHostFragment.findNavController(this@FragmentLoginAccount).navigate(
        MainNavDirections.toWebFragment(MelnoRel.urls.termsOfUseUrl(), getString(R.string.title_about_terms_of_use)))

    /**
     * `isEmpty` true gives 14sp normal text derived from the current family, and false gives 18sp
     * bold, e.g. typing "1" switches to bold 18sp.
     */
    private fun updateMobileTextStyle(binding: FragmentLoginAccountBinding, isEmpty: Boolean) {
        if (isEmpty) {
            binding.etAccount.textSize = 14f
            binding.etAccount.setTypeface(
                Typeface.create(binding.etAccount.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
            binding.etAccount.invalidate()
        } else {
            binding.etAccount.textSize = 18f
            binding.etAccount.setTypeface(null, Typeface.BOLD)
            binding.etAccount.invalidate()
        }
    }

    /**
     * Kept in a field so `onPause` can dismiss it while a login is running.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun login() {
        val mobile = loginRequest.mobile
        val password = loginRequest.password ?: ""
        // A null or partial number fails here, e.g. "138" is rejected before any password check.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
            return
        }
        // 密码须同时包含字母和数字，长度在8~16之间
        val letter = Regex(".*[a-zA-Z]+.*")
        val digit = Regex(".*\\d+.*")
        // Example: "abc12345" passes (letter, digit, length 8), "abcdefgh" fails for lacking a
        // digit, and "a1" fails on length.
        if (!(letter.matches(password) && digit.matches(password) && password.length >= 8 && password.length <= 16)) {
            ToastUtils.showShort(R.string.prompt_login_password_format_error)
            return
        }
        // The keyboard is hidden before the agreement check, so it closes even when that check
        // stops the login.
        KeyboardUtils.hideSoftInput(binding.root)
        // `cbRemember` acts as the agreement checkbox, and login proceeds only when it is checked.
        if (!binding.cbRemember.isChecked) {
            ToastUtils.showShort(getString(R.string.prompt_login_read_and_agree_agreement))
            return
        }
        // The dialog is shown inside the coroutine and dismissed as soon as the response returns,
        // whether it succeeded or not.
        viewLifecycleScope.launch {
            loadingDialog = LoadingDialog.show(childFragmentManager, "正在登录...")
            val resp = viewModel.loginWithAccount(loginRequest)
            loadingDialog?.dismiss()
            val user = resp?.data
            // A null response and a response without data take the same path; the toast then shows
            // whatever `message` holds, possibly null.
            if (user == null) {
                ToastUtils.showShort(resp?.message)
                return@launch
            }

            // 设置推送
            PushManager.setAlias(requireContext(), user.id.toString())
            // Only reached after a user object exists, and the main screen opens on the home tab.
            navigateToMain(appAction, HomeTab.ID_HOME)
        }
    }
}
