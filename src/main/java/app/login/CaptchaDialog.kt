/*
 * Shows a full-screen, title-less dialog whose web view loads MelnoRel.verificationImageUrl; the
 * verification result then arrives in onSmsVerify as a ticket and random string. With those it
 * either sends an SMS (isLogin false) or verifies one (isLogin true) through AccountViewModel,
 * showing a loading dialog while it waits. On success it posts a KEY_REQUEST result on
 * FragmentResultBus for the caller; on failure it shows the response message as a toast. The
 * dialog dismisses itself in every outcome, including a null verification.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import api.ApiService as MelnoRel
import app.binding.DialogCaptchaBinding
import app.dialog.LoadingDialog
import result.FragmentResultBus
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.SmsVerify
import com.melnorel.dxrepository.data.network.request.SmsReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.lanlalor.nft.R
import com.lanlalor.nft.account.AccountViewModel
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CaptchaDialog : HiltCaptchaDialog() {

    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Read lazily from the arguments set by newInstance; null when the key is absent.
     */
    private val mobile: String? by lazy {
        arguments?.getString(KEY_MOBILE)
    }
    /**
     * Falls back to true only when there are no arguments at all; a Bundle without KEY_LOGIN gives
     * false from getBoolean.
     */
    private val isLogin: Boolean by lazy {
        arguments?.getBoolean(KEY_LOGIN) ?: true
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so reading safeBinding outside that
     * window throws a NullPointerException.
     */
    private var binding: DialogCaptchaBinding? = null
    private val safeBinding: DialogCaptchaBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCaptchaBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the dialog fragment
        // itself is still alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(safeBinding)
    }

    /**
     * Listeners on KEY_REQUEST receive a Bundle whose KEY_REQUEST boolean is true; nothing is
     * posted when the request fails.
     */
    private fun sendRequestResult() {
        val requestBundle = Bundle()
        requestBundle.putBoolean(KEY_REQUEST, true)
        FragmentResultBus.post(this, KEY_REQUEST, requestBundle)
    }

    private fun setupWebView(binding: DialogCaptchaBinding) {
        bindWebView(binding.webView, MelnoRel.verificationImageUrl)
    }

    override fun onReloadRequested() {
        // do nothing
    }

    override fun onPageLoad(view: WebView?, url: String?) {
        // do nothing
    }

    override fun onSmsVerify(verify: SmsVerify?) {
        // A null verification closes the dialog without making any request.
        if (verify == null) {
            dismiss()
            return
        }
        viewLifecycleScope.launch {
            val progress = LoadingDialog.show(childFragmentManager)
            // isLogin false builds an SmsReq and true builds an SmsVerifyReq, both from the same
            // mobile, ticket and randStr.
            val resp = if (!isLogin) {
                accountViewModel.sendSms(
                    SmsReq(
                        phone = mobile,
                        ticket = verify.ticket,
                        randStr = verify.randStr
                    )
                )
            } else {
                accountViewModel.verifySms(
                    SmsVerifyReq(
                        mobile = mobile,
                        ticket = verify.ticket,
                        randStr = verify.randStr
                    )
                )
            }
            if (resp.isSuccess()) {
                sendRequestResult()
            } else {
                ToastUtils.showShort(resp.message)
            }
            // The loading dialog lives in this dialog's child fragment manager, so it is closed
            // before this dialog dismisses.
            progress.dismiss()
            dismiss()
        }
    }

    companion object {
        const val KEY_MOBILE = "CaptchaDialog.key_mobile"
        const val KEY_LOGIN = "CaptchaDialog.key_login"
        const val KEY_REQUEST = "CaptchaDialog.key_request"

        /**
         * mobile and isLogin go into the arguments Bundle, where the lazy properties read them
         * back.
         */
        fun newInstance(mobile: String?, isLogin: Boolean) =
            CaptchaDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MOBILE, mobile)
                    putBoolean(KEY_LOGIN, isLogin)
                }
            }

        /**
         * isLogin defaults to true, which makes onSmsVerify call verifySms.
         */
        fun show(fm: FragmentManager, mobile: String?, isLogin: Boolean = true) {
            val dialog = newInstance(mobile, isLogin)
            dialog.show(fm, "CaptchaDialog")
        }
    }
}
