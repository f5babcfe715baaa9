package com.melnorel.dxrepository.data.model

/** Gifts waiting for the user; canReceive tells whether they can be taken now. */
data class Gift(
    val canReceive: Boolean = false,
    val products: List<Product>? = null,
) {
    data class Product(
        val cover: String? = null,
        val desc: String? = null,
        val priceText: String? = null,
    )
}
