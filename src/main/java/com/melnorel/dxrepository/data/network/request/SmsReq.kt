/*
 * An SMS request body that pairs a phone number with randStr and ticket values.
 */
package com.melnorel.dxrepository.data.network.request

data class SmsReq(
    var phone: String? = null,
    var randStr: String? = null,
    var ticket: String? = null,
)
