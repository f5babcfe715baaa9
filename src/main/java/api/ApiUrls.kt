package api

/** The H5 pages the screens open, built from the addresses in ApiService's companion. */
object ApiUrls {
    /** A product's page, where it is bought. */
    fun productUrl(id: String?): String = ApiService.buildGoodsDetailsUrl(id)

    /** The market, shown in the mall tab. */
    fun mallUrl(): String = ApiService.marketUrl

    /** The square, shown in the square tab. */
    fun squareUrl(): String = ApiService.squareUrl

    /** The pay-password page that the password prompt opens. */
    fun setPasswordUrl(): String = ApiService.buildPasswordSetupUrl()
}
