package com.melnorel.dxrepository.data.network.request

/** The user's airdrops, filtered by status when it is given. */
data class AirdropReq(
    var userId: Long? = null,
    var status: String? = null,
) : PageReq()
