/*
 * A paged query for resell orders, filtered by a status code.
 */
package com.melnorel.dxrepository.data.network.request

//查询二次出售订单
data class ResellRecordReq(
    val status: Int = 0,

) : PageReq() {
    /**
     * These are the status values; the default status of 0 equals STATUS_ALL.
     */
    companion object {
        const val STATUS_ALL = 0
        const val STATUS_RESELLING = 3
        const val STATUS_IN_TRANSACTION = 4
        const val STATUS_FINISHED = 5
        const val STATUS_CANCELED = 6
    }
}
