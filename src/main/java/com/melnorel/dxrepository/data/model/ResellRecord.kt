package com.melnorel.dxrepository.data.model

/** One resale of the user's product; resellStatus 3 on sale, 4 in transaction, 5 sold, 6 cancelled. */
data class ResellRecord(
    val id: String? = null,
    val product: NFTProduct? = null,
    var resellStatus: Int? = null,
    val showName: Boolean = false,
    val isOnSale: Boolean = false,
    val isSettled: Boolean = false,
    val price: String? = null,
    val income: String? = null,
    val fee: String? = null,
    val time: String? = null,
) {
    data class NFTProduct(
        val tips: String? = null,
        val iconUrl: String? = null,
    )
}
