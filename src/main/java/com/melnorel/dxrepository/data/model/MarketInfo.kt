/*
 * Describes market figures for three currencies, read with Gson; each currency has an amount, a
 * last-price value and a total-sold count, taken from JSON keys that differ from the property
 * names.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * All values stay Strings, so no numeric conversion happens here.
 */
data class MarketInfo(
    @SerializedName("integral")
    val dragonEggQuantity: String,
    @SerializedName("integralLastPrice")
    val dragonEggMinPrice: String,
    @SerializedName("integralMarketSellTotalCount")
    val dragonEggSoldQuantity: String,
    @SerializedName("energy")
    val dragonEssenceQuantity: String,
    @SerializedName("energyLastPrice")
    val dragonEssenceMinPrice: String,
    @SerializedName("energyMarketSellTotalCount")
    val dragonEssenceSoldQuantity: String,
    @SerializedName("jindou")
    val dragonSoulQuantity: String,
    @SerializedName("jindouLastPrice")
    val dragonSoulMinPrice: String,
    @SerializedName("jindouMarketSellTotalCount")
    val dragonSoulSoldQuantity: String,
)
