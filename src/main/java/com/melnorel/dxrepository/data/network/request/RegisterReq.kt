/*
 * Holds registration input that Gson serializes, renaming mobile, smsCode and password to account,
 * code and pwd.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class RegisterReq(
    @SerializedName("account")
    var mobile: String? = null,
    @SerializedName("code")
    var smsCode: String? = null,
    @SerializedName("pwd")
    var password: String? = null,
    var inviteCode: String? = null,
    var activityId: Int = 0,
)
