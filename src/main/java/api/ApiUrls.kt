package api

/** H5 pages opened from the mall search and the password prompt. */
object ApiUrls {
    fun setPasswordUrl(): String = ApiService.buildPasswordSetupUrl()
    fun productUrl(id: String?): String = ApiService.buildGoodsDetailsUrl(id)
}
