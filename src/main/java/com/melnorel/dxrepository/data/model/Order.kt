/*
 * Holds one order as a plain data class; status and statusName are var, so code can change them in
 * place. The derived flags below read status on every call and never cache it.
 */
package com.melnorel.dxrepository.data.model

/**
 * A user order. status: 0 waiting for payment, 1-3 being shipped, 5 done, 6 and 7 closed;
 * statusName is the server's text for it.
 */
data class Order(
    var status: Int = 0,
    var statusName: String? = null,
    val systemOrderStatusText: String? = null,
    val orderNum: String? = null,
    val orderNo: String? = null,
    val sn: String? = null,
    val orderCodeText: String? = null,
    val isWebOrder: Boolean = false,
    val isTuadan: Boolean = false,
    val isMultiple: Boolean = false,
    val isShowProduct: Boolean = false,
    val isDelivering: Boolean = false,
    val isTransferring: Boolean = false,
    @get:JvmName("hasExtraInfo")
    val hasExtraInfo: Boolean = false,
    val price: String? = null,
    val payAmount: String? = null,
    val amount: String? = null,
    val orderPrice: Double = 0.0,
    val orderFrame: String? = null,
    val payMethod: Int = 0,
    val payOption: Int = 0,
    val extraPayOption: Int = 0,
    val wxPayStatus: Int = 0,
    val aliPayStatus: Int = 0,
    val createTime: String? = null,
    val payTime: String? = null,
    val expireTime: String? = null,
    val remainingTime: String? = null,
    val imageUrl: String? = null,
    val coverImage: String? = null,
    val coverTitle: String? = null,
    val coverSubtitle: String? = null,
    val nftProduct: NFTProduct? = null,
    val products: List<Product>? = null,
) {
    /**
     * True only for status 0.
     */
    val isWaitPay: Boolean
        get() = status == 0

    /**
     * Same as isWaitPay.
     */
    val isUnpaid: Boolean
        get() = isWaitPay

    /**
     * True only for 6 or 7; status 5, for example, gives false here and in isWaitPay.
     */
    val isClosed: Boolean
        get() = status == 6 || status == 7

    /**
     * Returns statusName and ignores systemOrderStatusText.
     */
    fun getStatusText(): String? = statusName

    /**
     * Inside Order this nested type shadows the package's top-level NFTProduct, so nftProduct has
     * this type.
     */
    data class NFTProduct(
        val title: String? = null,
        val subtitle: String? = null,
        val specTitle: String? = null,
        val image: String? = null,
        val cover: String? = null,
        val price: Double? = null,
    )

    /**
     * Empty; product entries carry no fields.
     */
    class Product
}
