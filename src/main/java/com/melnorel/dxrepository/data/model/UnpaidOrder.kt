/*
 * Wraps the single JSON flag existNotPayOrder, which defaults to false when absent.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class UnpaidOrder(
    @SerializedName("existNotPayOrder")
    val isExist: Boolean = false
)
