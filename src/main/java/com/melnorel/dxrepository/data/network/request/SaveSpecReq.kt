/*
 * A request body whose orderId, specId and productId Gson sends as orderItemId, skuId and spuId.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class SaveSpecReq(
    @SerializedName("orderItemId")
    val orderId: String? = null,
    @SerializedName("skuId")
    val specId: String? = null,
    @SerializedName("spuId")
    val productId: String? = null
)
