package ad

/** A page URL with the JSON of the tokens the page asks for through onGetToken. */
data class TokenResult(val url: String, val token: String?)
