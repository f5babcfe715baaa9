package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * 验证码登录
 */
data class MobileLoginReq(
    //手机号
    @SerializedName("account")
    var mobile: String? = null,
    //验证码
    @SerializedName("code")
    var smsCode: String? = null
)
