/*
 * Requests one page of NFT products filtered by a single type code, sent as revenueExpenType.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class NftProductReq(
    @SerializedName("revenueExpenType")
    val type: Int? = null
) : PageReq() {
    /**
     * Candidate codes for the type field.
     */
    companion object {
        const val TYPE_BUY = 0
        const val TYPE_GIVE_AWAY = 1
        const val TYPE_RECEIVED = 2
        const val TYPE_RESELLING = 3
        const val TYPE_RESOLD = 4
    }
}
