/*
 * Runs a purchase from order creation through Alipay checkout to a server-side paid check, and
 * returns a PayOutcome to the caller. The public entry points mallPay, boxPay and unpaidPay each
 * pass an order-creating lambda to payInternal. payInternal may first look for an existing unpaid
 * order, then creates the order and either sends it to aliPay or settles it without the SDK. pay
 * and payByOrderData start from a ready PayOrder and skip both the unpaid check and order
 * creation. Dialogs, toasts and the SDK use the parent fragment, so calls need it attached to an
 * activity.
 */
package app.pay

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dialog2.LoadingDialog
import app.dialog2.PromptDialog2
import app.dialog2.ResultDialog
import app.viewmodel.BaseViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.UnpaidOrder
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UnpaidOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import app.json.RequestMapper as JsonProvider
import kotlinx.coroutines.withContext
import result.FragmentResultBus

class Payment(val viewModel: BaseViewModel, private val parent: Fragment) {

    /**
     * Passing checkUnpaid = false skips the unpaid-order lookup; otherwise the lookup request
     * carries "0" and the product ID.
     */
    suspend fun mallPay(req: OrderReq, checkUnpaid: Boolean = true): PayOutcome {
        return payInternal(unpaidReq = if (checkUnpaid) UnpaidOrderReq("0", req.productId) else null) {
            createMallOrder(req)
        }
    }

    /**
     * Follows the same flow as mallPay, but the lookup carries "1" and the box ID, and isBoxPay
     * makes an order needing no payment still confirm through checkPayResult.
     */
    @Suppress("unused")
    suspend fun boxPay(req: BoxOrderReq, checkUnpaid: Boolean = true): PayOutcome {
        return payInternal(
            unpaidReq = if (checkUnpaid) UnpaidOrderReq("1", req.boxId) else null,
            isBoxPay = true
        ) {
            createBoxOrder(req)
        }
    }

    /**
     * Skips the unpaid check and forces the Alipay step through isNeedPay, even when the returned
     * order has needPay false.
     */
    suspend fun unpaidPay(req: PayReq): PayOutcome {
        return payInternal(isNeedPay = true, createOrder = {
            createUnpaidOrder(req)
        })
    }

    //支付宝支付
    private suspend fun aliPay(payOrder: PayOrder, skipServerCheck: Boolean = false): PayOutcome {
        val tradeNo = payOrder.orderId
        if (tradeNo.isNullOrEmpty()) {
            return PayOutcome.Error("订单ID为空")
        }

        // payV2 blocks until checkout finishes, so it runs on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val aliPayResp = PayResult(PayTask(parent.requireActivity()).payV2(payOrder.payInfo, true))
            // Any status other than "9000" is reported as Cancel with the SDK memo, and no server
            // check runs.
            if (aliPayResp.resultStatus != "9000") {
                return@withContext PayOutcome.Cancel(tradeNo, aliPayResp.memo)
            }
            // skipServerCheck relies on the SDK status alone and returns Payed without querying
            // the order.
            if (skipServerCheck) {
                return@withContext PayOutcome.Payed(tradeNo)
            }
            return@withContext checkPayResult(tradeNo)
        }
    }

    private suspend fun checkPayResult(tradeNo: String): PayOutcome {
        // Shows this dialog on the parent's parentFragmentManager, while the other dialogs here
        // use childFragmentManager.
        val fm = parent.parentFragmentManager
        val loadingDialog = LoadingDialog.show(fm, "正在获取支付结果…")
        val resp = viewModel.apiRepository.checkOrderPaid(tradeNo)
        loadingDialog.dismiss()
        // Only a successful response whose data is exactly true counts as paid; false, null or a
        // failed call all become Unpaid with the server message.
        return if (resp.isSuccess() && resp.data == true) {
            PayOutcome.Payed(tradeNo, resp.msg)
        } else {
            PayOutcome.Unpaid(tradeNo, resp.msg)
        }
    }

    private suspend fun fetchUnpaidOrder(unpaidReq: UnpaidOrderReq): ApiResp<UnpaidOrder> {
        return viewModel.apiRepository.getUnpaidOrder(unpaidReq)
    }

    private suspend fun payInternal(
        unpaidReq: UnpaidOrderReq? = null,
        isBoxPay: Boolean = false,
        isNeedPay: Boolean = false,
        createOrder: suspend () -> ApiResp<PayOrder>,
    ): PayOutcome {
        if (unpaidReq != null) {
            //检查未支付订单
            val unpaidOrderResp = fetchUnpaidOrder(unpaidReq)
            val unpaidOrder = unpaidOrderResp.data
            // Stops on a failed call, missing data or an existing unpaid order. Only an existing
            // order shows the prompt; the other cases toast the message. All three return Error,
            // so no new order is created.
            if (!unpaidOrderResp.isSuccess() || unpaidOrder == null || unpaidOrder.isExist) {
                if (unpaidOrder?.isExist == true) {
                    showUnpaidOrderDialog()
                } else {
                    ToastUtils.showShort(unpaidOrderResp.msg)
                }
                return PayOutcome.Error(unpaidOrderResp.msg)
            }
        }

        val createOrderResp = createOrder()
        val payOrder = createOrderResp.data
        // A null order body counts as failure whatever the response's success flag, and its
        // message is shown in a ResultDialog.
        if (payOrder == null) {
            ResultDialog.show(parent.childFragmentManager, createOrderResp.msg)
            return PayOutcome.Error(createOrderResp.msg)
        }
        if (isNeedPay || payOrder.needPay) {
            val payOutcome = aliPay(payOrder)
            // Every outcome except Payed is toasted, and the outcome is returned unchanged.
            if (payOutcome is PayOutcome.Cancel) {
                ToastUtils.showShort(payOutcome.readError())
            } else if (payOutcome is PayOutcome.Error) {
                ToastUtils.showShort(payOutcome.readError())
            } else if (payOutcome is PayOutcome.Unpaid) {
                ToastUtils.showShort(payOutcome.readError())
            }
            return payOutcome
        } else {
            // Without an SDK payment, box orders still confirm with the server and other orders
            // become Payed at once; an empty orderId gives Error.
            val tradeNo = payOrder.orderId
            if (tradeNo.isNullOrEmpty()) {
                return PayOutcome.Error("订单ID为空")
            }
            if (isBoxPay) {
                return checkPayResult(tradeNo)
            }
            return PayOutcome.Payed(tradeNo, null)
        }
    }

    private suspend fun createMallOrder(req: OrderReq): ApiResp<PayOrder> {
        return viewModel.apiRepository.createOrder(req)
    }

    private suspend fun createBoxOrder(req: BoxOrderReq): ApiResp<PayOrder> {
        return viewModel.apiRepository.payBoxOrder(req)
    }

    private suspend fun createUnpaidOrder(req: PayReq): ApiResp<PayOrder> {
        val loadingDlg = LoadingDialog.show(parent.childFragmentManager)
        val resp = viewModel.apiRepository.payByWallet(req)
        loadingDlg.dismiss()
        return resp
    }

    fun showUnpaidOrderDialog() {
        // Registers the listener on the parent before showing the prompt, so the prompt's result
        // has a receiver.
        FragmentResultBus.setResultListener(
            parent,
            "com.melnorel.dxui.dialog.DialogPrompt2_key_request",
            ResultListener
        )
        PromptDialog2.show(parent.childFragmentManager, "你有未支付的订单!")
    }

    /**
     * A single object shared by every Payment instance; it reacts only to the prompt's request
     * key.
     */
    object ResultListener : Function2<String, Bundle, Unit> {

        override fun invoke(requestKey: String, result: Bundle) {

            when (requestKey) {

                "com.melnorel.dxui.dialog.DialogPrompt2_key_request" -> {
                    // The dialog's result is read but not acted on
                    result.getBoolean(requestKey)
                }
            }
        }

    }

    suspend fun pay(payOrder: PayOrder, skipServerCheck: Boolean = false): PayOutcome {
        // An order with needPay false returns Payed at once, and a null orderId becomes an empty
        // string, whereas aliPay returns Error for it.
        if (!payOrder.needPay) {
            return PayOutcome.Payed(payOrder.orderId.orEmpty(), null)
        }
        val pay = aliPay(payOrder, skipServerCheck)

        if (pay is PayOutcome.Cancel) {
            ToastUtils.showShort(pay.readError())
        } else if (pay is PayOutcome.Error) {
            ToastUtils.showShort(pay.readError())
        } else if (pay is PayOutcome.Unpaid) {
            ToastUtils.showShort(pay.readError())
        }
        return pay
    }

    suspend fun payByOrderData(
        orderData: String?,
        isForcedPay: Boolean = false,
        skipServerCheck: Boolean = false,
    ): PayOutcome {
        if (orderData == null) {
            val e = PayOutcome.Error("order is null")
            ToastUtils.showShort(e.readError())
            return e
        }
        val json = JsonProvider.gson()
        try {
            var payOrder = json.fromJson(orderData, PayOrder::class.java)
            // isForcedPay copies the order with needPay true, so pay always goes on to Alipay.
            if (isForcedPay) {
                payOrder = payOrder.copy(needPay = true)
            }
            return pay(payOrder, skipServerCheck)
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
            return PayOutcome.Error(e.message)
        }
    }
}
