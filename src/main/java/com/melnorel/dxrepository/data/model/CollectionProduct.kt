/*
 * Holds an nft with ready-made price and count texts, plus flags for showing the price and the
 * time.
 */
package com.melnorel.dxrepository.data.model

data class CollectionProduct(
    val nft: Nft? = null,
    val priceText: String? = null,
    val countText: String? = null,
    val isShowPrice: Boolean = false,
    val isShowTime: Boolean = false,
) {
    data class Nft(
        val name: String? = null,
        val image: String? = null,
        val authorAvatar: String? = null,
    )
}
