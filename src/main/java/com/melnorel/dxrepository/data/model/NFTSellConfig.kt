/*
 * Describes one sell listing read with Gson, where @SerializedName maps the nft-prefixed and
 * IsUnknown-suffixed JSON keys onto product-style property names.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (null, zero, false, or true for canBuyNow), so an instance can be
 * built with only some fields given.
 */
data class NFTSellConfig(
    val createTime: String? = null,
    val updateTime: String? = null,
    val id: String? = null,
    val type: Int = 0,
    @SerializedName("nftId")
    val productId: String? = null,
    @SerializedName("nftImg")
    val productPicture: String? = null,
    @SerializedName("nftPrice")
    val productPrice: String? = null,
    @SerializedName("nftStock")
    val stock: Int = 0,
    @SerializedName("nftName")
    val productName: String? = null,
    @SerializedName("sellDate")
    val sellTime: String? = null,
    @SerializedName("stockIsUnknown")
    val isNoStock: Boolean = false,
    @SerializedName("dateIsUnknown")
    val isNoTime: Boolean = false,
    @SerializedName("priceIsUnknown")
    val isNoPrice: Boolean = false,
    val canBuyNow: Boolean = true,
    val isPresale: Boolean = false,
    val channelId: String? = null,
) {
    /**
     * True only when type equals 1, so the default type of 0 gives false.
     */
    val isTypeOne get() = type == 1

}
