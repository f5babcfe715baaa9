package com.melnorel.dxrepository.data.model

data class BalanceLog(
    val title: String? = null,
    val amount: String? = null,
    val surplus: Float = 0f,
    val status: String? = null,
    val createTime: String? = null,
    val orderNo: String? = null,
    val withdrawId: String? = null,
    val withdrawType: String? = null,
    val account: String? = null,
    val progressList: List<BWithdrawal>? = null,
) {
    /** One step of a withdrawal's progress, as its row shows it; success stays null while the step is pending. */
    data class BWithdrawal(
        val success: Boolean? = null,
        val amount: String? = null,
        val time: String? = null,
        val status: String? = null,
        val detail: String? = null,
    )
}
