package api

import app.config.AppConfig

/** The H5 pages the screens open, built from the addresses in ApiService's companion. */
object ApiUrls {
    /** A product's page, where it is bought. */
    fun productUrl(id: String?): String = ApiService.buildGoodsDetailsUrl(id)

    /** The market, shown in the mall tab. */
    fun mallUrl(): String = ApiService.marketUrl

    /** The square, shown in the square tab. */
    fun squareUrl(): String = ApiService.squareUrl

    /** A web order's page. */
    fun orderDetailUrl(orderNum: String?): String =
        AppConfig.webBaseUrl() + "/index.html#/order/orderDetail/orderDetail?orderNum=" + orderNum

    /** The result page of a web order's payment. */
    fun payResultUrl(payId: String?): String = AppConfig.webBaseUrl() + "/index.html#/order/payResult?id=" + payId
}
