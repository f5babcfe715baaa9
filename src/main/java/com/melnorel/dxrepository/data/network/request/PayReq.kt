package com.melnorel.dxrepository.data.network.request

/** Pays or cancels an existing order; payType 0 is WeChat Pay, any other value Alipay. */
data class PayReq(
    var orderNum: String? = null,
    var payType: Int? = null,
)
