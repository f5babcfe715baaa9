package com.melnorel.dxrepository.data.model

import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * A created payment: orderInfo/aliPayOrderInfo/payInfo are Alipay order strings, wxOrderInfo the
 * WeChat Pay request; needPay false means nothing is left to pay.
 */
data class PayOrder(
    val orderId: String? = null,
    val orderNum: String? = null,
    val payId: String? = null,
    val needPay: Boolean = true,
    val orderInfo: String? = null,
    val aliPayOrderInfo: String? = null,
    val payInfo: String? = null,
    val wxOrderInfo: PayReq? = null,
)
