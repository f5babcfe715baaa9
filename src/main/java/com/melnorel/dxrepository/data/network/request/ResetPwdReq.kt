/*
 * The password-reset body carries a code, a phone number and the new password twice.
 */
package com.melnorel.dxrepository.data.network.request

data class ResetPwdReq(
    var code: String? = null,
    var passWord: String? = null,
    var confirmPassword: String? = null,
    var phoneNum: String? = null,
)
