/*
 * Bottom dialog for choosing between WeChat Pay and Alipay for an amount, then reporting the
 * choice. Each option's row is shown only when that method is enabled. The two check boxes act as
 * one radio group through select. Pay closes the dialog and passes TYPE_WECHAT or TYPE_ALIPAY to
 * onPay. The view binding lives from onCreateView to onDestroyView.
 */
package paytype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.GamePayDialogBinding
import app.dialog2.BottomDialogFragment

/**
 * Picks how to pay [amount]: WeChat Pay (pay type 0) or Alipay (pay type 1), each offered only
 * when enabled; the confirm button hands the chosen type to [onPay].
 */
class PayTypeDialog(
    private val amount: String? = null,
    private val wechatEnabled: Boolean = false,
    private val aliPayEnabled: Boolean = false,
    private val onPay: (Int) -> Unit = {},
) : BottomDialogFragment() {

    private var _binding: GamePayDialogBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GamePayDialogBinding.inflate(inflater, container, false)
        binding.txtAmount.text = amount
        binding.parentWx.isVisible = wechatEnabled
        binding.parentAli.isVisible = aliPayEnabled
        binding.cbWechatPay.isChecked = wechatEnabled
        // WeChat wins when both methods are enabled: wechat true and ali true leaves only the
        // WeChat box checked. With neither enabled, nothing is checked.
        binding.cbAlipay.isChecked = !wechatEnabled && aliPayEnabled
        binding.cbWechatPay.setOnClickListener { select(wechat = true) }
        binding.parentWx.setOnClickListener { select(wechat = true) }
        binding.cbAlipay.setOnClickListener { select(wechat = false) }
        binding.parentAli.setOnClickListener { select(wechat = false) }
        binding.butDismiss.setOnClickListener { dismiss() }
        binding.butPay.setOnClickListener {
            // With no box checked, which happens when neither method is enabled, the pay button
            // does nothing.
            val type = when {
                binding.cbWechatPay.isChecked -> TYPE_WECHAT
                binding.cbAlipay.isChecked -> TYPE_ALIPAY
                else -> return@setOnClickListener
            }
            dismiss()
            onPay(type)
        }
        return binding.root
    }

    // Keeps exactly one box checked. It ignores which methods are enabled, but a hidden row is
    // gone and takes no clicks.
    private fun select(wechat: Boolean) {
        binding.cbWechatPay.isChecked = wechat
        binding.cbAlipay.isChecked = !wechat
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TYPE_WECHAT = 0
        const val TYPE_ALIPAY = 1
    }
}
