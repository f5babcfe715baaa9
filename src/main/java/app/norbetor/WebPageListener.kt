/*
 * Declares callbacks for SMS verification, reload requests, load progress, page loads, refresh
 * state and titles, using the com.tencent.smtt.sdk WebView type.
 */
package app.norbetor

import com.melnorel.dxrepository.data.model.SmsVerify
import com.tencent.smtt.sdk.WebView

interface WebPageListener {
    fun onSmsVerify(verify: SmsVerify?)
    fun onReloadRequested()
    fun onProgressChanged(progress: Int)
    fun onPageLoad(view: WebView?, url: String?)
    fun setRefreshEnabled(enabled: Boolean, isFinish: Boolean)
    fun onTitleReceived(title: String?)
}
