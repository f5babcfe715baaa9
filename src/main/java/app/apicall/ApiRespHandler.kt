/*
 * Single suspending hook that receives a possibly null URL when the token fails.
 */
package app.apicall

interface ApiRespHandler {
    /**
     * token过期或无效时调用
     */
    suspend fun onTokenInvalid(url: String?)
}
