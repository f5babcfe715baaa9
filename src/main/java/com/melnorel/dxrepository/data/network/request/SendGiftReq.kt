/*
 * The gift list is required and non-null and is sent as orderSendItemList, the remark as sendNote,
 * beside the recipient id and mobile.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SendGiftReq(
    @SerializedName("orderSendItemList")
    var gifts: List<Gift>,
    var toUserId: String? = null,
    var toUserMobile: String? = null,
    @SerializedName("sendNote")
    var remark: String? = null
) {
    data class Gift(
        var id: String?
    )
}
