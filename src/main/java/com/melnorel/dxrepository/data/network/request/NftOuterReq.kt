package com.melnorel.dxrepository.data.network.request

import wh.c_2

data class NftOuterReq(
    @c_2("nftType")
    var type: String? = null,
    @c_2("orderBy")
    var sortBy:Int? = null,
    @c_2("keyword")
    var query: String? = null,
    var levelId: String? = null,
    var categoryId: String? = null,
    @c_2("revenueExpenType")//交易状态
    var status: String? = null
) : PageReq() {
    /**
     * Sort codes start at 1, so 0 is neither; sortBy null means no order chosen.
     */
    companion object {
        const val SORT_ASC = 1
        const val SORT_DESC = 2
    }
}
