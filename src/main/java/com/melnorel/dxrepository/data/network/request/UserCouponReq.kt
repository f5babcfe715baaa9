/*
 * Paged coupon query whose status goes out as cardInsStatus and defaults to unused.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class UserCouponReq(
    @SerializedName("cardInsStatus")
    val status: Int = STATUS_UNUSED,
) : PageReq() {
    /**
     * Integer status codes 0 to 2.
     */
    companion object {
        const val STATUS_UNUSED = 0
        const val STATUS_USED = 1
        const val STATUS_EXPIRED = 2
    }
}
