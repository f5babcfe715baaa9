package com.melnorel.dxrepository.data.model

import wh.c_2

/**
 * Every field has a default, so UnboxingOrder() can be built with no arguments. In that case
 * amounts are null strings, flags are false and numbers are zero. Amounts are typed as String or
 * Float while point counts are Double, so combining them needs an explicit conversion.
 */
data class UnboxingOrder(
    @c_2("balanceAmount")
    val cashAmount: String? = null,
    @c_2("boxCash")
    val isSupportPointsDiscount: Boolean = false,
    @c_2("integeralDiscountAmount")
    val pointsDiscountAmount: Float = 0.0f,
    @c_2("maxDeduction")
    val maxPointsDiscount: String? = null,
    @c_2("maxDeductionIntegeral")
    val availablePoints: Double = 0.0,
    @c_2("indexIntegeral")
    val usedPoints: Double = 0.0,
    @c_2("total")
    val payAmount: String? = null,
    @c_2("jinDouBoxCash")
    val isSupportBoxPointsDiscount: Boolean = false,
    @c_2("jinDouIndexIntegeral")
    val usedBoxPoints: Double = 0.0,
    @c_2("jinDouIntegeralDiscountAmount")
    val boxPointsDiscountAmount: Float = 0f,
    @c_2("jinDouMaxDeduction")
    val maxBoxPointsDiscount: String? = null,
    @c_2("jinDouMaxDeductionIntegeral")
    val availableBoxPoints: Double = 0.0,
    @c_2("discountAmountTotal")
    val totalDiscountTotal: Float = 0f,
    @c_2("jindouMaxShiDeductionAmount")
    val recommendBoxPointsAmount: String? = null,
    @c_2("jindouMaxShiDeduction")
    val recommendBoxPoints: Double = 0.0,
    @c_2("jindouProportion")
    val boxPointsProportion: Double = 0.0,
    @c_2("maxShiDeductionAmount")
    val recommendPointsAmount: String? = null,
    @c_2("maxShiDeduction")
    val recommendPoints: Double = 0.0,
    @c_2("integralProportion")
    val pointsProportion: Double = 0.0
)
