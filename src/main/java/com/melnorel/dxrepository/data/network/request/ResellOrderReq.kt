package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

//上架二次出售物品
data class ResellOrderReq(
    @SerializedName("itemIds")
    val productIds: List<String>? = null,
)
