package api

/** The H5 pages the shell opens: the agreements and the mall and square tabs. */
object ApiConfig {
    val urls = this

    fun privacyAgreementUrl() = ApiService.privacyAgreementUrl7

    fun termsOfUseUrl() = ApiService.privacyAgreementUrl4

    fun mallUrl() = ApiService.marketUrl

    fun squareUrl() = ApiService.squareUrl
}
