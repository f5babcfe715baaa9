/*
 * Request body pairing an order type with an identifier, which Gson writes under the JSON key
 * valueId.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UnpaidOrderReq(
    val orderType: String? = null,
    @SerializedName("valueId")
    var id: String? = null
) {
    /**
     * The orderType codes are strings, so they go out as JSON strings such as "1", not numbers.
     */
    companion object {
        const val TYPE_MALL = "0"
        const val TYPE_BOX = "1"
        const val TYPE_RESELL = "2"
        const val TYPE_SWAP = "3"
        const val TYPE_POINTS = "4"
        const val TYPE_MINING = "5"
        const val TYPE_NFT = "6"
        const val TYPE_GIFT = "7"
        const val TYPE_NFT_RESELL = "8"

    }
}
