package api

import web.Urls

/** The main screen's web tabs and the agreement pages. */
object ApiConfig {
    val urls = Urls
    fun mallUrl(): String = ApiService.marketUrl
    fun squareUrl(): String = ApiService.squareUrl
}
