/*
 * Plain data in which every field has a default, so missing values leave null, zero or false, and
 * a no-argument constructor exists.
 */
package com.melnorel.dxrepository.data.model

/** One entry of the user's collection list. */
data class CollectionOuterProduct(
    val type: Int = 0,
    val collectId: String? = null,
    val productId: String? = null,
    val isSelfOperated: Boolean = false,
    val isSold: Boolean = false,
    val name: String? = null,
    val image: String? = null,
    val imageUrl: String? = null,
    val images: List<String>? = null,
    val price: String? = null,
    val ownedCount: Int = 0,
    val sellingCount: Int = 0,
    val stockCount: Int = 0,
    val hasStatus: Boolean = false,
    val isSending: Boolean = false,
    val status: Int = 0,
    val rarity: Int = 0,
    val attrs: List<Attr>? = null,
) {
    /**
     * One attribute: a value measured against its maxValue for one attrType, all defaulting to
     * zero.
     */
    data class Attr(
        val attrType: Int = 0,
        val value: Float = 0f,
        val maxValue: Float = 0f,
    )
}
