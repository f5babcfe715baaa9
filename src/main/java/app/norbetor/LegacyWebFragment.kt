/*
 * Web screen base on the plain BaseFragment: it builds and forwards to a WebViewPage like the
 * dialog variant, but bindWebView first turns refresh off with bars shown, SMS verification
 * results are ignored, and progress values are applied as the status bar colour.
 */
package app.norbetor

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.action.AppAction
import base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxrepository.data.model.SmsVerify
import com.lanlalor.nft.web.WebViewModel
import javax.inject.Inject

abstract class LegacyWebFragment : BaseFragment(), WebPageListener {

    @Inject
    lateinit var appAction: AppAction
    lateinit var webViewPage: WebViewPage

    val webViewModel: WebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewPage = WebViewPage(this, appAction)
    }

    fun bindWebView(
        webView: com.tencent.smtt.sdk.WebView,
        url: String?,
        title: String? = null
    ) {
        // Runs before the page is bound, through this listener's own setRefreshEnabled, so
        // subclasses decide what disabling refresh means.
        setRefreshEnabled(false, true)
        val view = webView
        webViewPage.bindWebView(view, webViewModel, title)
        url?.let { webViewModel.urlHandler(it) }
    }

    fun loadUrl(url: String) {
        webViewModel.urlHandler(url)
    }

    override fun onSmsVerify(smsVerify: SmsVerify?) {

    }

    /**
     * The colour a page asks for (WebPageActionImp.onSetStatusBarColor) colours the status bar.
     */
    override fun onProgressChanged(progress: Int) {
        // requireActivity throws IllegalStateException if the fragment is detached.
        BarUtils.setStatusBarColor(requireActivity(), progress)
    }



    override fun onResume() {
        super.onResume()
        webViewPage.resumeWebView()
    }

    override fun onPause() {
        super.onPause()
        webViewPage.pauseWebView()
    }
}
