/*
 * Request body that sends orderId to Gson under the JSON key id.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UnboxingRecordReq(
    @SerializedName("id")
    var orderId: String? = null
): PageReq()
