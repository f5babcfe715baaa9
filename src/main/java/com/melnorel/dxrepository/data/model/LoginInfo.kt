/*
 * Gson maps access_token, refresh_token and is_new_user onto renamed properties; isNewUser is true
 * only when is_new_user equals 1.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class LoginInfo(
    @SerializedName("access_token")
    val token: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("is_new_user")
    val userFlag: Int = 0
) {
    val isNewUser
        get() = userFlag == 1
}
