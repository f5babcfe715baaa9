package com.melnorel.dxrepository.data.network.request

/** Real-name verification; the two images are the uploaded ID card pictures. */
data class RealIdentityReq(
    var name: String? = null,
    var idNumber: String? = null,
    var frontImage: String? = null,
    var backImage: String? = null,
)
