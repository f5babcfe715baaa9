/*
 * Gson maps hasReceiveIntegral and totalIntegral onto renamed properties; absent keys keep false
 * and 0.0.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class GivePoints(
    @SerializedName("hasReceiveIntegral")
    val hasGivePoints: Boolean = false,
    val sendUserId: List<String>? = null,
    @SerializedName("totalIntegral")
    val totalPoints: Double = 0.0,
)
