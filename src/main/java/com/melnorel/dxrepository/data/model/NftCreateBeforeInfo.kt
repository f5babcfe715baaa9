/*
 * Holds three Boolean payment flags, each false unless set.
 */
package com.melnorel.dxrepository.data.model

data class NftCreateBeforeInfo(
    val zhifubaoPay: Boolean = false,
    val wechatPay: Boolean = false,
    val applePay: Boolean = false,
)
