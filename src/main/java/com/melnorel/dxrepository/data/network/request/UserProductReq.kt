/*
 * Paged product query; Gson writes status, category, specId and orderId as blessingBagStatus,
 * orderType, skuId and orderIdPrimary. The defaults are pending status and box category.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserProductReq(
    @SerializedName("blessingBagStatus")
    val status: Int = STATUS_PENDING,
    @SerializedName("orderType")
    val category: Int = CATEGORY_BOX,
    @SerializedName("skuId")
    val specId: String? = null,
    @SerializedName("orderIdPrimary")
    val orderId: String? = null
) : PageReq() {
    /**
     * STATUS_ codes run from 0 to 5. The CATEGORY_ codes are 0, 1, 2, 6 and 7, with 6 and 7
     * declared after the STATUS_ block.
     */
    companion object {
        const val CATEGORY_BOX = 0
        const val CATEGORY_SWAP = 1
        const val CATEGORY_RESELL = 2
        const val STATUS_PENDING = 0
        const val STATUS_RECEIVED = 1
        const val STATUS_PENDING_RECEIPT = 2
        const val STATUS_RECEIPT = 3
        const val STATUS_TIME_OUT = 4
        const val STATUS_PENDING_OPEN = 5
        const val CATEGORY_BREAK_DOWN = 6
        const val CATEGORY_SWAP_PRODUCT = 7
    }
}
