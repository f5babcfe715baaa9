package com.melnorel.dxrepository.data.network.request

/** Withdraws amount to the account pd; flag is the withdraw type. */
data class WithdrawReq(
    var amount: Float = 0f,
    var flag: Int = 0,
    var pd: String? = null,
)
