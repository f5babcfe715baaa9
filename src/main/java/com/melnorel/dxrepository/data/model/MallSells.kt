package com.melnorel.dxrepository.data.model

/** One resale offer of a product; userId is the seller. */
data class MallSells(
    val id: String? = null,
    val userId: String? = null,
    val userNick: String? = null,
    val price: Double? = null,
    val sellInfo: NFTProduct? = null,
) {
    data class NFTProduct(
        val name: String? = null,
    )
}
