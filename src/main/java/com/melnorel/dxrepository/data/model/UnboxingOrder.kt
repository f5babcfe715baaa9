/*
 * Holds order pricing data that Gson reads from JSON. Each property takes its value from the JSON
 * key in its SerializedName annotation, not from its Kotlin name, so renaming a property does not
 * change what it parses. The properties form two parallel sets: those with jinDou or jindou keys
 * fill the box-points fields, and the rest fill the plain points fields.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON then keeps its default: null for String amounts, and zero or false otherwise.
 * Several amounts are Strings, so callers must parse them before doing arithmetic.
 */
data class UnboxingOrder(
    @SerializedName("balanceAmount")
    val cashAmount: String? = null,
    @SerializedName("boxCash")
    val isSupportPointsDiscount: Boolean = false,
    @SerializedName("integeralDiscountAmount")
    val pointsDiscountAmount: Float = 0.0f,
    @SerializedName("maxDeduction")
    val maxPointsDiscount: String? = null,
    @SerializedName("maxDeductionIntegeral")
    val availablePoints: Double = 0.0,
    @SerializedName("indexIntegeral")
    val usedPoints: Double = 0.0,
    @SerializedName("total")
    val payAmount: String? = null,
    @SerializedName("jinDouBoxCash")
    val isSupportBoxPointsDiscount: Boolean = false,
    @SerializedName("jinDouIndexIntegeral")
    val usedBoxPoints: Double = 0.0,
    @SerializedName("jinDouIntegeralDiscountAmount")
    val boxPointsDiscountAmount: Float = 0f,
    @SerializedName("jinDouMaxDeduction")
    val maxBoxPointsDiscount: String? = null,
    @SerializedName("jinDouMaxDeductionIntegeral")
    val availableBoxPoints: Double = 0.0,
    @SerializedName("discountAmountTotal")
    val totalDiscountTotal: Float = 0f,
    @SerializedName("jindouMaxShiDeductionAmount")
    val recommendBoxPointsAmount: String? = null,
    @SerializedName("jindouMaxShiDeduction")
    val recommendBoxPoints: Double = 0.0,
    @SerializedName("jindouProportion")
    val boxPointsProportion: Double = 0.0,
    @SerializedName("maxShiDeductionAmount")
    val recommendPointsAmount: String? = null,
    @SerializedName("maxShiDeduction")
    val recommendPoints: Double = 0.0,
    @SerializedName("integralProportion")
    val pointsProportion: Double = 0.0
)
