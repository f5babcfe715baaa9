package app.norbetor

import android.net.Uri

object UriHelper {

    const val HOST = "link.sampleapp.example"

    /**
     * Gets query parameter using Uri's getQueryParameter
     */
    fun queryParam(uri: Uri, parameter: String) : String? = uri.getQueryParameter(parameter)

    /**
     * checks if the uri's host is the app's own host
     */
    fun isAppHost(uri: Uri?) : Boolean {
        val host = uri?.host
        // Accepts the link host, the bare domain and any subdomain. The leading dot keeps names
        // like xsampleapp.example out. A null uri or host gives false.
        return host == HOST || host == "sampleapp.example" || host?.endsWith(".sampleapp.example") == true
    }
}
