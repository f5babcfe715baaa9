package com.melnorel.dxrepository.data.network.request

/** Asks for an SMS code with the captcha's ticket and randStr. */
data class SmsVerifyReq(
    var mobile: String? = null,
    var ticket: String? = null,
    var randStr: String? = null,
)
