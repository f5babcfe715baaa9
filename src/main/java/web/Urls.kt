package web

import api.ApiService

/**
 * H5 page addresses on AppConfig.webBaseUrl(), from the routes ApiService's companion holds; also
 * reached as ApiService.urls and ApiConfig.urls.
 */
object Urls {
    fun webUrl(): String = ApiService.squareUrl
    fun getMallUrl(): String = ApiService.marketUrl
    fun privacyUrl(): String = ApiService.privacyAgreementUrl7
    fun privacyAgreementUrl(): String = privacyUrl()
    fun termsUrl(): String = ApiService.privacyAgreementUrl4
    fun termsOfUseUrl(): String = termsUrl()
    fun couponRequest(goodsNo: String?): String = ApiService.buildGoodsBuyListUrl(goodsNo)
}
