/*
 * Order-creation parameters for one NFT, Parcelable so they can pass between Android components in
 * an Intent or Bundle.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 创建nft订单传入参数
 */
@Parcelize
data class NftOrderReq(
    var nftId: String? = null,
    //0 微信 1支付宝 2第三方支付
    var payType: Int? = null,
    var randStr: String? = null,
    var ticket: String? = null
) : Parcelable {
    /**
     * Allowed values for payType.
     */
    companion object {
        //微信
        const val PAY_TYPE_WX = 0

        //支付宝
        const val PAY_TYPE_ALI = 1

        //第三方支付
        const val PAY_TYPE_THIRD = 2
    }
}
