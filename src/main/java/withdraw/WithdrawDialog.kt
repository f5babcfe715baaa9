/*
 * Shows a withdrawal dialog with the available total, a type selector, an amount field limited by
 * DecimalInputFilter and an account field, and passes the entered values to onConfirm on submit.
 * The type popup is created on demand by showTypePopup and cleared again by its own dismiss
 * callback, so tapping the selector while a popup exists only closes it. An ImagePickerHelper
 * built in onCreate uploads a picked image through the optional view model and keeps the returned
 * URL in imageUrl.
 */
package withdraw

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.WithdrawDialogBinding
import app.binding2.DataBindingAdapters.setDrawableStart
import app.dialog2.BaseDialogFragment
import app.imagepicker.ImagePickerHelper
import app.util.PriceFormatter
import widget.DecimalInputFilter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import user.UserViewModel

/**
 * 提现弹窗
 *
 * [totalAmount] 可提现总额
 * [onConfirm]   回调 (withdrawType, amount, account)
 *               withdrawType: 0=微信, 1=支付宝
 */
class WithdrawDialog(
    private val totalAmount: Float = 0F,
    private val viewModel: UserViewModel? = null,
    val onConfirm: (withdrawType: Int, amount: Float, account: String) -> Unit = { _, _, _ -> }
) : BaseDialogFragment() {
    companion object {
        const val TAG = "WithdrawDialog"
    }


    private var _binding: WithdrawDialogBinding? = null
    private val binding get() = _binding!!

    // Only type 1 is offered, which matches the default selectedType and the label set in
    // initViews.
    private val typeList = listOf(1)
    private var typePopup: WithdrawTypePopup? = null

    private var imageUrl: String? = null
    private lateinit var picker: ImagePickerHelper
    private var selectedType = 1 // 默认支付宝

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        // The upload result is observed with viewLifecycleOwner, which throws if read while the
        // fragment has no view, so the pick must complete while the view exists. On failure the
        // response message is toasted and imageUrl keeps its previous value.
        picker = object : ImagePickerHelper(this) {
            override fun onImageSelected(fileUri: Uri, picturePath: String) {
                viewModel?.uploadWxpayQrCode(picturePath)
                    ?.observe(viewLifecycleOwner) { resp ->
                        if (resp.isSuccess) {
                            imageUrl = resp.data
                        } else {
                            ToastUtils.showShort(resp.message)
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawDialogBinding.inflate(inflater, container, false)
        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.tvWithdrawType.setOnClickListener(::onTypeSelectorClick)
        binding.ivTypeArrow.setOnClickListener(::onTypeArrowClick)
        binding.etAmount.filters = arrayOf(DecimalInputFilter(8, 2))
        binding.btnSubmit.setOnClickListener(::onSubmitClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open popup so that it does not outlive the view whose binding is about to be
        // cleared.
        typePopup?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // 显示可提现额度
        binding.tvAmount.text = PriceFormatter.formatYuanFloat(totalAmount)
        // 默认：支付宝
        setDrawableStart(binding.tvWithdrawType, R.drawable.ic_withdraw_alipay)
        binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_alipay)
    }

    private fun showTypePopup() {
        val width = SizeUtils.getMeasuredWidth(binding.root)

        // A non-null typePopup means one is open, so a second tap only closes it. The dismiss
        // callback resets typePopup, so the next tap builds a fresh popup.
        if (typePopup != null) {
            typePopup?.dismiss()
            return
        }

        binding.ivTypeArrow.setImageResource(R.drawable.ic_withdraw_arrow_up)
        // The popup width is the root's measured width divided by 2.5; for example, 1080 px gives
        // 432 px. The arrow points up while the popup is open and is reset, together with
        // typePopup, 100 ms after dismissal.
        typePopup = WithdrawTypePopup(requireContext(), (width / 2.5).toInt(), typeList, { type ->
            selectedType = type
            // Types 0 and 1 each set a matching icon and title; any other value changes
            // selectedType only.
            when (selectedType) {
                0 -> {
                    setDrawableStart(binding.tvWithdrawType, R.drawable.ic_withdraw_wxpay)
                    binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_wxpay)
                }

                1 -> {
                    setDrawableStart(binding.tvWithdrawType, R.drawable.ic_withdraw_alipay)
                    binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_alipay)
                }
            }
        }, {
            runCatching {
                binding.ivTypeArrow.postDelayed({
                    binding.ivTypeArrow.setImageResource(R.drawable.ic_withdraw_arrow_down)
                    typePopup = null
                }, 100)
            }
        })

        typePopup?.show(binding.tvWithdrawType)
    }


    private fun onCancelClick(v: View) = dismiss()

    private fun onTypeSelectorClick(v: View) = showTypePopup()

    private fun onTypeArrowClick(v: View) = showTypePopup()

    private fun onSubmitClick(v: View) {
        // Checks run in order, so an empty amount is reported before an empty account. The amount
        // text has passed the input filter before toFloat parses it; for example, "12.50" gives
        // 12.5F.
        when {
            binding.etAmount.text.isNullOrBlank() -> {
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_withdraw_input_amount))
            }

            binding.etAccount.text.isNullOrBlank() -> {
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_withdraw_input_account_alipay))
            }

            else -> onConfirm(
                selectedType,
                binding.etAmount.text.toString().toFloat(),
                binding.etAccount.text.toString()
            )
        }
    }

}
