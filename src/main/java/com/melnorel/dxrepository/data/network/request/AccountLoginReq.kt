package com.melnorel.dxrepository.data.network.request

import wh.c_2

/**
 *@Description 登录请求
 */
data class AccountLoginReq(
    @c_2("account")
    var mobile: String? = null,
    @field:c_2("pwd")
    var password: String? = null
) {
    /**
     * Copies mobile and password from a registration request; mobile is sent as "account".
     */
    constructor(req: RegisterReq) : this(
        req.mobile, req.password
    )
}
