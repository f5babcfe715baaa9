/*
 * The balance is a Float defaulting to 0f; the other amounts stay strings.
 */
package com.melnorel.dxrepository.data.model

data class BalanceBrief(
    val balance: Float = 0f,
    val accountId: String? = null,
    val total: String? = null,
    val pending: String? = null,
)
