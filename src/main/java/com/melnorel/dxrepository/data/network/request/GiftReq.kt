package com.melnorel.dxrepository.data.network.request

/** Gives the product or record to the user found by mobile or email; password confirms it. */
data class GiftReq(
    var productId: String? = null,
    var recordId: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var password: String? = null,
    var nickname: String? = null,
)
