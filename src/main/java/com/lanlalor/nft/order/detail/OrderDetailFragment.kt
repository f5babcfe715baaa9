/*
 * Shows one order's details and lets the user pay for it when it is still unpaid, by WeChat or
 * Alipay. refreshOrder shows the loading state, then loadOrderDetail fetches the order, binds it,
 * toggles rows and starts a countdown for orders with status 0. Tapping the action button on such
 * an order opens PayTypeDialog. The chosen type goes to continuePay, and its result starts the
 * WeChat or Alipay flow. Both flows end in checkPayResult, which asks the server and then either
 * reloads the order or opens a web result page. The binding lives only between onCreateView and
 * onDestroyView, so the timer callbacks wrap their work in runCatching.
 */
package com.lanlalor.nft.order.detail

import app.action.AppAction
import app.binding2.DataBindingAdapters
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.home.HomeTab
import app.order.HiltOrderDetailFragment
import app.order.OrderDetailFragmentArgs
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.lanlalor.nft.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OrderDetailBindingBase
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import viewmodel.createViewModelFactory as viewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.base.MainNavDirections
import app.pay.PayResult
import paytype.PayTypeDialog
import app.ad.navigateToMain as openAppAction
import app.util2.DurationFormatter
import order.OrderViewModel
import web.WebUrls
import widget.showPageState
import bd.WxResponseBus

@AndroidEntryPoint
class OrderDetailFragment : HiltOrderDetailFragment() {

    companion object {
        /**
         * Countdown length: 1000 × 60 × 30 = 1,800,000 ms. With one tick each 1000 ms, this gives
         * up to 1,800 onTick calls before onFinish.
         */
        private const val THIRTY_MINUTES = 1000L * 60L * 30L
    }

    /**
     * These are navigation arguments, not a ViewModel. Only orderId is read from them.
     */
    private val orderViewModel by navArgs<OrderDetailFragmentArgs>()

    /**
     * Scoped to the order_navigation graph, so every fragment in that graph shares the same
     * OrderViewModel instance.
     */
    private val paymentViewModel by navGraphViewModels<OrderViewModel>(R.id.order_navigation) {
        viewModelFactory()
    }
    /**
     * Built once on first use. Every reload sends the same request for the argument's orderId.
     */
    private val orderRequest by lazy { UserOrderReq(orderViewModel.orderId) }
    private val countDownTimer by lazy { CountDownTimerImpl() }

    @Inject
    lateinit var appAction: AppAction

    private var _binding: OrderDetailBindingBase? = null
    /**
     * Throws if read outside the view lifecycle. Only the timer callbacks catch this.
     */
    private val binding get() = _binding!!
    private var payTypeDialog: PayTypeDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var wechatPayJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_detail,
            container,
            false
        )
        binding.btnAction.setOnClickListener(::onPayClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageColor(R.color.color_bg)
        refreshOrder()
    }

    private fun showPayTypeDialog(order: Order) {
        // Dismisses any earlier dialog so that only one pay type dialog is shown at a time.
        payTypeDialog?.dismiss()
        payTypeDialog = PayTypeDialog(
            order.payAmount,
            order.payOption == 1,
            aliPayEnabled = order.extraPayOption == 1
        ) { payType ->
            loadingDialog = LoadingDialog.show(childFragmentManager)
            // Each choice makes a new LiveData request. The loading dialog is dismissed on any
            // response. If the response succeeds but has null data, nothing else happens.
            paymentViewModel.continuePay(
                PayReq(
                    order.orderNo,
                    payType = payType
                )
            ).observe(viewLifecycleOwner) { res ->
                if (res.isSuccess) {
                    res.data?.let {
                        // A payType of 0 goes to the WeChat flow. Any other value goes to Alipay.
                        if (payType == 0) {
                            startWechatPay(it, order)
                        } else {
                            startAliPay(it, order)
                        }
                    }
                } else {
                    ResultDialog.show(parentFragmentManager, res.msg)
                }
                loadingDialog?.dismiss()
            }
        }
        payTypeDialog?.show(childFragmentManager, "PayTypeDialog")
    }

    private fun loadOrderDetail() {
        paymentViewModel.getOrderList(orderRequest).observe(viewLifecycleOwner) {
            // Only the first entry of the returned list is shown. If the list is empty or the data
            // is null, the order becomes null and only the page state is updated.
            val order = it.data?.list?.firstOrNull()
            binding.order = order
            binding.emptyLayout.showPageState(it)
            order?.let {
                // The payment time and payment method rows stay hidden while the order is unpaid
                // or closed.
                binding.titlePayTime.visibility = if (it.isWaitPay || it.isClosed) View.GONE else View.VISIBLE
                binding.txtPayTime.visibility = if (it.isWaitPay || it.isClosed) View.GONE else View.VISIBLE
                binding.titlePayMethod.visibility =
                    if (it.isWaitPay || it.isClosed) View.GONE else View.VISIBLE
                binding.txtPayMethod.visibility = if (it.isWaitPay || it.isClosed) View.GONE else View.VISIBLE
                binding.linearOrder.layoutParams =
                    (binding.linearOrder.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                        // Web orders get a 6 dp start margin. All other orders get 15 dp.
                        marginStart = if (it.isWebOrder) SizeUtils.dp2px(6.0f)
                        else SizeUtils.dp2px(15.0f)
                    }
                if (it.status == 0) {
                    // For example, with expireTime 1,000,000 and now 955,000, diff is 45,000, so
                    // the countdown runs. If expireTime is missing, it becomes 0 and diff is
                    // negative.
                    val expireTime = binding.order?.expireTime?.toLong() ?: 0L
                    // remaining milliseconds until the order expires
                    val diff = TimeUtils.getTimeSpan(
                        expireTime,
                        TimeUtils.getNowMills(),
                        1
                    )
                    if (diff > 0) {
                        // Cancelling first restarts the timer from its full length. This avoids
                        // two timers on reload, and the displayed time is always computed from
                        // expireTime, not from the timer.
                        countDownTimer.cancel()
                        countDownTimer.start()
                    } else {
                        binding.txtPrompt.visibility = View.GONE
                    }
                } else {
                    // For any status other than 0, the countdown stops. The prompt is shown, with
                    // a fixed message, only while the order is delivering or transferring.
                    countDownTimer.cancel()
                    binding.txtPrompt.visibility = if (it.isDelivering || it.isTransferring) View.VISIBLE else View.GONE
                    binding.txtPrompt.text = if (it.isDelivering || it.isTransferring) {
                        "数字藏品正在发送中，请耐心等待"
                    } else null
                }
            }
        }
    }

    private fun refreshOrder() {
        binding.emptyLayout.showLoading()
        loadOrderDetail()
    }

    private fun onPayClick(view: View) {
        binding.order?.let { order ->
            when (order.status) {
                0 -> {
                    // 待支付
                    showPayTypeDialog(order)
                }

                5 -> {
                    // Status 5 leaves the order screen and opens the home collect tab.
                    openAppAction(appAction, HomeTab.ID_COLLECT)
                }
            }
        }
    }

    private fun startWechatPay(order: PayOrder, boxOrder: Order) {
        // If wxOrderInfo is null, no payment starts and no result listener is set up.
        order.wxOrderInfo?.let { payReq ->
            WxResponseBus.pay(payReq)
            // Cancels a listener left over from an earlier attempt, so only one collector handles
            // results.
            wechatPayJob?.cancel()
            wechatPayJob = lifecycleScope.launch {
                WxResponseBus.payResults().collectLatest {
                    it?.let {
                        // errCode 0 checks the payment on the server. -1 shows errStr. Any other
                        // non-null code shows nothing, but still ends the collection.
                        if (it.errCode == 0) {
                            order.payId?.let { payId ->
                                checkPayResult(payId, boxOrder)
                            }
                        } else if (it.errCode == -1) {
                            // 支付失败
                            ToastUtils.showShort(it.errStr)
                        }
                        // The job cancels itself after the first non-null result, so later bus
                        // results are ignored.
                        wechatPayJob?.cancel()
                    }
                }
            }
        }
    }

    private fun startAliPay(order: PayOrder, boxOrder: Order) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread.
        Thread { runAliPayTask(order, boxOrder) }.start()
    }

    private fun runAliPayTask(order: PayOrder, boxOrder: Order) {
        // PayResult wraps the SDK result. resultStatus and memo come from it through the with
        // scope.
        with(PayResult(PayTask(requireActivity()).payV2(order.aliPayOrderInfo, true))) {
            // lifecycleScope runs on the main dispatcher, which brings the UI work back from the
            // worker thread.
            lifecycleScope.launch {
                if (resultStatus == "9000") {
                    order.payId?.let { payId ->
                        checkPayResult(payId, boxOrder)
                    }
                    // A null or empty payId shows this prompt. An empty, non-null id has already
                    // been passed to checkPayResult above.
                    if (order.payId.isNullOrEmpty()) {
                        ResultDialog.show(
                            parentFragmentManager,
                            getString(R.string.prompt_box_check_pay_id_empty)
                        )
                    }
                } else {
                    // Any status other than "9000" shows the SDK's memo text.
                    ToastUtils.showShort(memo)
                }
            }
        }
    }

    private fun checkPayResult(payId: String, order: Order) {
        loadingDialog = LoadingDialog.show(
            childFragmentManager,
            StringUtils.getString(R.string.prompt_box_pay_check_result)
        )

        // The loading dialog is dismissed on any response before the result is checked.
        paymentViewModel.checkPayResult(payId).observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess) {
                if (it.data == true) {
                    // A confirmed web order opens the pay result page. The back stack is popped to
                    // orderFragment, which is kept (inclusive = false).
                    if (order.isWebOrder) {
                        findNavController().navigate(
                            MainNavDirections.toWebFragment(
                                WebUrls.payResultUrl(payId)
                            ), NavOptions.Builder()
                                .setPopUpTo(R.id.orderFragment, inclusive = false)
                                .build()
                        )
                    } else {
                        loadOrderDetail()
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_box_pay_check_result_success))
                    }
                } else {
                    // Payment not confirmed (data is false or null): reload the order and show the
                    // server message, or a default failure text.
                    loadOrderDetail()
                    ResultDialog.show(
                        parentFragmentManager, it.msg ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            } else {
                // Same handling when the request itself fails.
                loadOrderDetail()
                ResultDialog.show(
                    parentFragmentManager, it.msg ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    private fun updatePayTime() {
        // Reads expireTime from the bound order each tick, so the shown time tracks the server
        // value.
        val expireTime = binding.order?.expireTime?.toLong() ?: 0L
        val diff = TimeUtils.getTimeSpan(
            expireTime,
            TimeUtils.getNowMills(),
            1
        )
        if (diff > 0) {
            val time = DurationFormatter.formatMinutesSeconds(diff)
            // The time text is followed by a fixed suffix. The two spans below colour the time
            // part [0, time.length) and the suffix [time.length, end) differently.
            val span = SpannableString("$time 后订单取消")
            span.setSpan(
                object :
                    ForegroundColorSpan(Color.parseColor("#EBB544")) {},
                0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                object : ForegroundColorSpan(Color.parseColor("#AAAAAA")) {},
                time.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtPrompt.text = span
        } else {
            // Once expired, the order is reloaded to get its new status, and the prompt is hidden.
            loadOrderDetail()
            binding.txtPrompt.visibility = View.GONE
        }
        // Refreshes the status icon on every tick, not only when the status changes.
        DataBindingAdapters.setOrderStatusIcon(binding.txtStatus, binding.order)
    }

    private inner class CountDownTimerImpl :
        CountDownTimer(THIRTY_MINUTES, 1000) {

        override fun onFinish() {
            // Final update when the 30 minutes end. A failure here is swallowed.
            kotlin.runCatching { updatePayTime() }
        }

        override fun onTick(millisUntilFinished: Long) {
            // A failure, such as reading the binding after the view is destroyed, stops the timer
            // so it does not keep failing each second.
            kotlin.runCatching { updatePayTime() }.onFailure {
                countDownTimer.cancel()
            }
        }
    }
}
