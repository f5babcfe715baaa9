/*
 * Models one gift record that Gson fills from JSON, with @SerializedName mapping server keys such
 * as revenueExpenType or nftId onto renamed properties, while id and userId keep their own keys.
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and absent keys leave
 * nulls or zeros.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class GiftRecord(
    val id: String? = null,
    val userId: String? = null,
    @SerializedName("orderIdPrimary")
    val orderId: String? = null,
    @SerializedName("revenueExpenType")
    val type: Int = 0,
    @SerializedName("revenueExpenName")
    val typeName: String? = null,
    @SerializedName("revenueExpenStatus")
    val status: Int = 0,
    @SerializedName("createTime")
    val time: String? = null,
    @SerializedName("sendUserAddr")
    val giftBlockchain: String? = null,
    @SerializedName("receiveUserAddr")
    val receivedBlockchain: String? = null,
    @SerializedName("sendUserId")
    val giftUserId: String? = null,
    @SerializedName("receiveUserId")
    val receivedUserId: String? = null,
    @SerializedName("receiveUserMobile")
    val receivedMobile: String? = null,
    @SerializedName("receiveUserNick")
    val receivedName: String? = null,
    @SerializedName("nftId")
    val productId: String? = null,
    @SerializedName("nftName")
    val productName: String? = null,
    @SerializedName("nftImg")
    val productIcon: String? = null,
    @SerializedName("selfAccretionStr")
    val productBlockchain: String? = null,
) {
    /**
     * True only when type is exactly 18; a missing type key keeps the default 0, which gives
     * false.
     */
    val isTypeEighteen
        get() = type == 18
}
