/*
 * Collects the SMS code a user enters to change their bound mobile number, after a captcha step.
 * While canSendCode is true, the OK button opens CaptchaDialog as a child and registers a
 * FragmentResultBus listener for its result. When that result arrives, onCaptchaSucceeded switches
 * OK into submit mode, shows the resend button and starts a 60-second countdown that keeps it
 * disabled. In submit mode, OK passes the entered code to block. Leaving the view cancels the
 * timer before the binding is cleared.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.dialog2.BaseDialogFragment
import app.binding.DialogVerifyCaptchaBinding
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import app.login.CaptchaDialog
import result.FragmentResultBus
import app.timer.TimerCountDown

/**
 * 用于更改手机号输入验证码
 */
class BindMobileCaptchaDialog(
    private val phoneNumber: String? = null,
    @StringRes private val captchaHint: Int = R.string.hint_update_op_phone_captcha,
    private val block: (sms: String) -> Unit = {},
) : BaseDialogFragment() {

    companion object {
        const val TAG = "VerifyCaptchaDialog"
    }

    private var binding: DialogVerifyCaptchaBinding? = null

    // Non-null view binding; it throws NullPointerException if used before onCreateView or after
    // onDestroyView.
    private val mBinding
        get() = binding!!

    private var countDownTimer: TimerCountDown? = null
    // The countdown length in seconds: 60 gives 60000 ms in total, with a tick every 1000 ms.
    private var timerSecond: Int = 60
    // True until the captcha succeeds. It selects what the OK button does.
    private var canSendCode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogVerifyCaptchaBinding.inflate(inflater, container, false).also {
        binding = it
        it.ivClose.setOnClickListener { dismiss() }
        // 手机号中间位用 * 隐藏
        val phone = phoneNumber?.replace("(\\w{3})\\w*(\\w{4})".toRegex(), "$1****$2")
        it.tvPhoneInfo.text = getString(captchaHint, phone)
        it.butSendCode.setOnClickListener { showCaptchaDialog() }
        // Two-phase button: it first runs the captcha step, then submits the typed code.
        it.btnOk.setOnClickListener { _ ->
            if (canSendCode) {
                showCaptchaDialog()
            } else {
                val captcha = it.passwordView.getInputText()
                // An empty entry only shows a toast. The dialog stays open and block is not
                // called.
                if (captcha.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.prompt_mobile_bind_captcha))
                } else {
                    block(captcha.toString())
                }
            }
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        // The keyboard opens 300 ms later. If the view is destroyed first, mBinding throws, and
        // runCatching catches and prints the error.
        mBinding.passwordView.postDelayed({
            kotlin.runCatching {
                mBinding.passwordView.showKeyboard()
            }.onFailure { it.printStackTrace() }
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hiding the keyboard has to come before binding is nulled, because mBinding needs the
        // binding.
        kotlin.runCatching { mBinding.passwordView.hideKeyboard() }
        cancelCountDown()
        binding = null
    }

    private fun releaseCaptchaView() {
        kotlin.runCatching {
            mBinding.passwordView.clearText()
        }
    }

    private fun showCaptchaDialog(){
        // The listener is registered on this fragment each time, and its check on requestKey gates
        // onCaptchaSucceeded.
        FragmentResultBus.setResultListener(this, "CaptchaDialog.key_request") { requestKey, _ ->
            if (requestKey == "CaptchaDialog.key_request") {
                onCaptchaSucceeded()
            }
        }
        // Shown in childFragmentManager, so the captcha dialog is tied to this dialog's lifecycle.
        CaptchaDialog.show(
            fm = childFragmentManager,
            mobile = phoneNumber,
            isLogin = false
        )
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    private fun onCaptchaSucceeded() {
        canSendCode = false
        mBinding.btnOk.text = getString(com.melnorel.dxui.R.string.action_ok)
        mBinding.butSendCode.visibility = View.VISIBLE
        startCountDown()
    }

    private fun startCountDown() {
        // The timer is built once and reused when the resend button starts the countdown again.
        if (countDownTimer == null) {
            countDownTimer = TimerCountDown(timerSecond * 1000L, 1000L, timerCallback)
        }
        // The label is set to "60s" right away, so it is correct before the first tick arrives.
        val time = "${timerSecond}s"
        val text = getString(R.string.action_bind_mobile_sms_code_count_down, time)
        mBinding.butSendCode.text = text
        countDownTimer?.start()
        mBinding.butSendCode.isEnabled = false
    }

    private fun cancelCountDown() {
        // The listener is cleared and the field nulled, so the next startCountDown builds a fresh
        // timer.
        countDownTimer?.cancel()
        countDownTimer?.clearListener()
        countDownTimer = null
    }

    private val timerCallback = object : TimerCountDown.TickListener {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms shows "59s".
            val seconds = millisUntilFinished / 1000
            val time = "${seconds}s"
            // Safe calls make a late tick a no-op once the view's binding is gone.
            binding?.butSendCode?.text = getString(R.string.action_bind_mobile_sms_code_count_down, time)
        }

        override fun onFinish() {
            // Re-enabling lets the user press resend, which reruns the captcha step and restarts
            // the countdown.
            binding?.butSendCode?.text = getString(R.string.action_bind_mobile_sms_code_retry)
            binding?.butSendCode?.isEnabled = true
        }
    }
}
