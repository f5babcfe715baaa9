/*
 * Paged order query; Gson writes type as commodityType and category as orderType, while id and
 * status keep their own names.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserOrderReq(
    var id: String? = null,
    var status: String? = null,
    @SerializedName("commodityType")
    var type: Int? = null,
    @SerializedName("orderType")
    var category: String? = null
) : PageReq() {
    /**
     * TYPE_ codes are Ints for type; CATEGORY_ codes are Strings for category.
     */
    companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_GAME = 1
        const val CATEGORY_POINTS = "4"
        const val CATEGORY_SWAP_RECORD = "3"
    }
}
