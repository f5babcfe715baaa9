/*
 * Holds a submit-order request as a Parcelable so it can pass between Android components, with
 * Gson keys that differ from the property names. Quantity defaults to one and both discount
 * amounts default to zero. stock and specsShow have no annotation, so Gson writes them under their
 * own names.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 说明:提交订单请求
 */
@Parcelize
data class OrderReq(
    @SerializedName("spuId")
    var productId: String? = null,

    @SerializedName("skuCnt")
    var productQuantity: Long = 1,

    @SerializedName("orderRecordId")
    var orderId: String? = null,

    @SerializedName("skuId")
    var specId: String? = null,

    @SerializedName("payType")
    var payMethod: Int = 0,

    @SerializedName("integeralDiscountAmount")
    var points: Double = 0.00,

    @SerializedName("jinDouDiscountAmount")
    var boxPoints: Double = 0.00,

    @SerializedName("sysMemberAddrId")
    var addressId: String? = null,

    @SerializedName("marketingCardInsId")
    var couponIds: MutableList<String>? = null,

    @SerializedName("buyerMemo")
    var remark: String? = null,
    var stock: Long = 0,
    var specsShow: String? = null
) : Parcelable {
    /**
     * Values for payMethod, which is sent as payType; the default of 0 equals PAY_TYPE_WX.
     */
    companion object {
        const val PAY_TYPE_WX = 0
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_THIRD = 2
    }
}
