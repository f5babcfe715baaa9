package ad

import com.google.gson.annotations.SerializedName

/** The sign-in tokens handed to a web page, under the keys the page reads (as in BaseWebView). */
data class TokenRequest(
    @SerializedName("access_token") val token: String?,
    @SerializedName("refresh_token") val refreshToken: String?
)
