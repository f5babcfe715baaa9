/*
 * Base dialog fragment for web screens: onCreate builds a WebViewPage from itself and the injected
 * AppAction, onResume and onPause forward to it, and URLs reach the page only through the
 * fragment-scoped WebViewModel.
 */
package app.norbetor

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.action.AppAction
import app.dialog2.BaseDialogFragment
import com.lanlalor.nft.web.WebViewModel
import javax.inject.Inject

abstract class BaseWebFragment : BaseDialogFragment(), WebPageListener {

    @Inject
    lateinit var appAction: AppAction
    /**
     * Assigned in onCreate, so bindWebView must not run before it or the lateinit access throws.
     */
    lateinit var webViewPage: WebViewPage

    val webViewModel: WebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewPage = WebViewPage(this, appAction)
    }

    override fun onResume() {
        super.onResume()
        webViewPage.resumeWebView()
    }

    override fun onPause() {
        super.onPause()
        webViewPage.pauseWebView()
    }

    fun bindWebView(
        webView: com.tencent.smtt.sdk.WebView,
        url: String?,
        title: String? = null
    ) {
        webViewPage.bindWebView(webView,webViewModel,title)

        // A null url only binds the view; loading then waits for loadUrl.
        url?.let { webViewModel.urlHandler(it) }
    }

    fun loadUrl(url: String) {
        webViewModel.urlHandler(url)
    }


    override fun onTitleReceived(title: String?) {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun setRefreshEnabled(enable: Boolean, barsVisible: Boolean) {
    }
}
