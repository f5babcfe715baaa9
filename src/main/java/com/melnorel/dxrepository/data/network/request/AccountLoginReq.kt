/*
 * Login request body that Gson serializes with the mobile number under "account" and the password
 * under "pwd".
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 *@Description 登录请求
 */
data class AccountLoginReq(
    @SerializedName("account")
    var mobile: String? = null,
    @field:SerializedName("pwd")
    var password: String? = null
) {
    /**
     * Builds a login request by copying the mobile and password from a RegisterReq.
     */
    constructor(req: RegisterReq) : this(
        req.mobile, req.password
    )
}
