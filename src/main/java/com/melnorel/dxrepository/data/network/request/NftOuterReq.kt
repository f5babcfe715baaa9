/*
 * Holds NFT list filters for Gson, which writes them under the annotated JSON keys, while levelId
 * and categoryId keep their own names, plus the inherited page fields.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class NftOuterReq(
    @SerializedName("nftType")
    var type: String? = null,
    @SerializedName("orderBy")
    var sortBy:Int? = null,
    @SerializedName("keyword")
    var query: String? = null,
    var levelId: String? = null,
    var categoryId: String? = null,
    @SerializedName("revenueExpenType")//交易状态
    var status: String? = null
) : PageReq() {
    /**
     * Values for sortBy, which is sent as orderBy.
     */
    companion object {
        const val SORT_ASC = 1
        const val SORT_DESC = 2
    }
}
