package com.melnorel.dxrepository.data.network.request

/**
 * Profile and security changes collected before one update call; fields left null are not sent.
 * originalPwd, sms and type go with a new operation password.
 */
data class UserReq(
    var nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var address: String? = null,
    var birthday: String? = null,
    var gender: Int? = null,
    var profile: String? = null,
    var signature: String? = null,
    var password: String? = null,
    var originalPwd: String? = null,
    var sms: String? = null,
    var type: String? = null,
)
