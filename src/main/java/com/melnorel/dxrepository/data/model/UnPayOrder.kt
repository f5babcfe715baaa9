package com.melnorel.dxrepository.data.model

/**
 * 未支付订单信息
 */
data class UnPayOrder(
    /** 是否存在未支付订单 */
    private val existNotPayOrder: Boolean = false
) {
    /** 获取存在未支付订单的字段 */
    val isExistNotPayOrder: Boolean
        get() = existNotPayOrder
}
