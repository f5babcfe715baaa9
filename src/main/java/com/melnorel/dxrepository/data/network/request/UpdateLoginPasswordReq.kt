/*
 * Request body for changing the login password; Gson writes mobile, smsCode and password as
 * account, code and pwd.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateLoginPasswordReq(
    @SerializedName("account")
    var mobile: String? = null,
    @SerializedName("code")
    var smsCode: String? = null,
    @SerializedName("pwd")
    var password: String? = null
)
