/*
 * Paged query for the user's on-sale listings, filtered by ids and sorted by code or price.
 */
package com.melnorel.dxrepository.data.network.request

/**
 * 我的在售
 */
data class MallSellsReq(
    var id: String? = null,
    var nftId: String? = null,
    var codeSort: Int? = null,//编码排序：1正序 2倒序
    var priceSort: Int? = null//价格排序：1很低 2很高

) : PageReq() {
    /**
     * Values to put in codeSort and priceSort.
     */
    companion object {
        //升序
        const val SORT_TYPE_ASC = 1
        //降序
        const val SORT_TYPE_DESC = 2
    }
}
