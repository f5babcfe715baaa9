package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/** The captcha page's result: ret 0 means the check passed. */
data class SmsVerify(
    val ret: Int = -1,
    val ticket: String? = null,
    @SerializedName("randstr")
    val randStr: String? = null,
)
