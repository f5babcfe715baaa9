package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable

import wh.c_2

import um.d_2

/**
 * 说明:提交订单请求
 */
@d_2
data class OrderReq(
    @c_2("spuId")
    var productId: String? = null,

    @c_2("skuCnt")
    var productQuantity: Long = 1,

    @c_2("orderRecordId")
    var orderId: String? = null,

    @c_2("skuId")
    var specId: String? = null,

    @c_2("payType")
    var payMethod: Int = 0,

    @c_2("integeralDiscountAmount")
    var points: Double = 0.00,

    @c_2("jinDouDiscountAmount")
    var boxPoints: Double = 0.00,

    @c_2("sysMemberAddrId")
    var addressId: String? = null,

    @c_2("marketingCardInsId")
    var couponIds: MutableList<String>? = null,

    @c_2("buyerMemo")
    var remark: String? = null,
    var stock: Long = 0,
    var specsShow: String? = null
) : Parcelable {
    /**
     * payMethod defaults to 0, the same value as PAY_TYPE_WX. productQuantity defaults to 1 and
     * both point amounts to 0.00.
     */
    companion object {
        const val PAY_TYPE_WX = 0
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_THIRD = 2
    }
}
