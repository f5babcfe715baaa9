/*
 * Collects a mobile number and a captcha, and passes both strings to the constructor callback when
 * submit is pressed. Each edit to either field re-checks whether submit is enabled. Sending a
 * captcha first checks the number's format, then opens CaptchaDialog as a child. The send button's
 * countdown starts once that dialog posts a result under "CaptchaDialog.key_request" through
 * FragmentResultBus. The binding exists only between onCreateView and onDestroyView. Back press
 * and outside taps cannot cancel the dialog; the close button dismisses it.
 */
package dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.DialogBindMobileBinding
import app.dialog2.BaseDialogFragment
import app.login.CaptchaDialog
import result.FragmentResultBus
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.lanlalor.nft.R

/**
 * 绑定手机号弹窗
 */
class BindMobileDialog(private val block: (String, String) -> Unit = { _, _ -> }) : BaseDialogFragment() {

    // Set to null in onDestroyView so that the dialog keeps no views after they are destroyed.
    private var binding: DialogBindMobileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBindMobileBinding.inflate(inflater, container, false)
        getBinding().btnClose.setOnClickListener { dismiss() }
        // Both watchers act only in onTextChanged, so the submit state follows every edit to
        // either field.
        getBinding().etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

        })
        getBinding().etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

        })
        getBinding().btnSendCaptcha.setOnClickListener {
            requestCaptcha()
        }
        getBinding().btnSubmit.setOnClickListener {
            // The texts are passed exactly as typed, and this click does not dismiss the dialog.
            block.invoke(
                getBinding().etMobile.text.toString(),
                getBinding().etCaptcha.text.toString()
            )
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // runCatching keeps a failure while hiding the keyboard from stopping the countdown cancel
        // and the binding reset below.
        runCatching { KeyboardUtils.hideSoftInput(getBinding().root) }
        binding?.btnSendCaptcha?.cancelCountDown()
        binding = null
    }

    // The !! throws a NullPointerException if this is called before onCreateView or after
    // onDestroyView.
    private fun getBinding() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
    }

    private fun requestCaptcha() {
        val mobile = getBinding().etMobile.text?.toString() ?: ""
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort(getString(R.string.prompt_mobile_input_error));
            return
        }
        // The listener is registered before CaptchaDialog opens, so the countdown starts only
        // after that dialog reports back.
        FragmentResultBus.setResultListener(this, "CaptchaDialog.key_request") { key, _ ->
            if (key == "CaptchaDialog.key_request") startCountdown()
        }
        // Uses childFragmentManager, so the captcha dialog belongs to this dialog.
        CaptchaDialog.show(childFragmentManager, mobile, false)
    }

    fun showDialog(fm: FragmentManager) = show(fm, TAG)

    private fun startCountdown() {
        getBinding().btnSendCaptcha.startCountDown()
    }

    private fun updateSubmitState() {
        val mobile = getBinding().etMobile.text
        val captcha = getBinding().etCaptcha.text
        // Only emptiness is checked here; for example, "1" and "a" would enable submit.
        val enable = !mobile.isNullOrEmpty() && !captcha.isNullOrEmpty()
        getBinding().btnSubmit.isEnabled = enable
    }

    companion object {
        const val TAG = "BindMobileDialog"
    }
}
