/*
 * Rewrites each outgoing request. For hosts contained in AppConfig.host it puts AppConfig.basePath
 * in front of the path. It then adds a platform header and, when sharedToken holds a value, a
 * Bearer Authorization header. The token lives in an AtomicReference that other code sets through
 * getSharedToken, so requests on any thread read its latest value.
 */
package app.network

import app.config.AppConfig
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object AuthInterceptor : Interceptor {

    private val sharedToken = AtomicReference<String>()

    /**
     * Returns the reference itself, so callers set or clear the token directly; a null value means
     * no Authorization header is added.
     */
    fun getSharedToken() = sharedToken

    fun Request.buildAuthorizedRequest(): Request.Builder {
        return newBuilder().apply {
            val baseUrl = AppConfig.host
            // A substring check: the request host only has to appear somewhere within
            // AppConfig.host.
            if (baseUrl.contains(url().host())) {
                val basePath = AppConfig.basePath
                if (basePath != null) {
                    // puts the base path in front of the request's own path segments
                    url().pathSegments()
                        .toMutableList()
                        .apply { add(0, basePath) }
                        .let {
                            // Appending basePath first gives the builder n+1 segments, so every
                            // index of the n+1-long list can be set; for example, /user/info with
                            // basePath api becomes /api/user/info.
                            val builder = url().newBuilder()
                            builder.addPathSegment(basePath)
                            it.forEachIndexed { index, s ->
                                builder.setPathSegment(index, s)
                            }
                            url(builder.build())
                        }
                }
            }
            addHeader("platform", "android")
            sharedToken.get()?.let {
                // header replaces any Authorization header already on the request, whereas
                // addHeader above appends another platform value.
                header("Authorization", "Bearer $it")
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.buildAuthorizedRequest().build())
    }
}
