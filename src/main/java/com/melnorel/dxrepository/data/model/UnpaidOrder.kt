package com.melnorel.dxrepository.data.model

import wh.c_2

/**
 * isExist defaults to false, so an instance built without arguments reports no unpaid order.
 */
data class UnpaidOrder(
    @c_2("existNotPayOrder")
    val isExist: Boolean = false
)
