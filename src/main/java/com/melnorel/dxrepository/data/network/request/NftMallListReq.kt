package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 获取NFT市场列表参数
 */

data class NftMallListReq(
    //分类id
    var categoryId: String? = null,
    //搜索keyword
    @SerializedName("nftTitle")
    var keyWord: String? = null,
    //hotPot 是否热门 0-否 1-是
    var hotPot: Int? = null,
    //rateSort 稀有度排序 1很低 2很高
    var rateSort: Int? = null,
    //价格排序 1很低 2很高
    var priceSort: Int? = null,
    //上架时间排序 1很低 2很高
    var timeSort: Int? = null
): PageReq() {
    /**
     * Values for rateSort, priceSort and timeSort: 1 sorts ascending, 2 descending. hotPot does
     * not use these; it takes 0 or 1.
     */
    companion object{
        //升序
        const val SORT_ASC = 1
        //降序
        const val SORT_DESC = 2
    }
}
