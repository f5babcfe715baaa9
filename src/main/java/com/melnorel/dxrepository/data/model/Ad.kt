package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/** An ad slot entry; type picks what a tap does and jump holds its targets. */
data class Ad(
    @SerializedName("img") val image: String? = null,
    val title: String? = null,
    val type: Int = 0,
    val jump: Jump? = null,
) {
    data class Jump(
        val serviceUrl: String? = null,
        val pageUrl: String? = null,
        val browserUrl: String? = null,
        val webUrl: String? = null,
        val targetId: String? = null,
    )
}
