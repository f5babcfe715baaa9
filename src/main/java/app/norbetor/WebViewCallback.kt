/*
 * Contract a host of a web page implements to receive progress, title, loaded-URL and
 * SMS-verification events and to trigger reload, back and history clearing.
 */
package app.norbetor

import com.melnorel.dxrepository.data.model.SmsVerify

interface WebViewCallback {

    val currentUrl: String?

    fun onProgressChanged(progress: Int)

    fun onTitleChanged(title: String?)

    fun setBarsVisible(toolbarVisible: Boolean, menuVisible: Boolean)

    fun onSmsVerified(verify: SmsVerify?)

    fun onUrlLoaded(url: String, canGoBack: Boolean)

    fun clearHistory()

    fun reload()

    fun goBack()
}
