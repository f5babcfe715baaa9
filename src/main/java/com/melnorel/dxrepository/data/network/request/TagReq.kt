package com.melnorel.dxrepository.data.network.request

/** Reports that the user entered a product page, and later how long the user stayed there. */
data class TagReq(
    var type: Int = 0,
    var productId: String? = null,
) {
    @Transient
    private val enterTime: Long = System.currentTimeMillis()

    /** Milliseconds from this request's creation to the last updateStayLength call. */
    var stayLength: Long = 0

    fun updateStayLength() {
        stayLength = System.currentTimeMillis() - enterTime
    }
}
