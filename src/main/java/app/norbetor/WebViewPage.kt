/*
 * Hosts a Tencent SDK WebView inside a fragment: it configures the view, loads each URL the view
 * model emits, and reports page events back to the fragment through WebPageListener. Callbacks
 * from the web view and its JavaScript bridge are re-posted on the fragment's lifecycle scope and
 * wait in whenStarted, so the listener is only called while the fragment is at least started.
 * bindWebView must run before any method that touches webView, because webView, viewModel and
 * webPageAction are lateinit and throw until it sets them. Back presses are intercepted from
 * construction onward and routed to goBack.
 */
package app.norbetor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import app.action.AppAction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.model.SmsVerify
import com.lanlalor.nft.web.WebViewModel
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WebViewPage(
    private val fragmentAction: WebPageListener,
    private val appAction: AppAction
) : WebViewCallback {
    private lateinit var webView: WebView
    private lateinit var viewModel: WebViewModel
    private lateinit var webPageAction: WebPageActionImp
    private var url: String? = null

    /**
     * The cast throws ClassCastException if the listener is not a Fragment, and requireActivity on
     * the next line throws unless the fragment is attached, so construct this only while the
     * fragment is attached.
     */
    val fragment: Fragment = fragmentAction as Fragment
    val context: Context = fragment.requireActivity().applicationContext
    val lifecycleOwner: LifecycleCoroutineScope = fragment.lifecycleScope
    /**
     * goBack checks page history first, then this flag, then canPop.
     */
    var exitOnBack = false
    var canPop = true
    /**
     * Only setupWebView reads this, so a value set after bindWebView has no effect on the current
     * view.
     */
    var cacheMode: Int = WebSettings.LOAD_DEFAULT

    private val chromeClient = object : FileChooserChromeClient(fragment) {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            lifecycleOwner.launch {
                fragment.whenStarted {
                    // Here url is this class's bound url, not the page's, so page titles are
                    // forwarded only when bindWebView received no url.
                    if (url.isNullOrEmpty()) {
                        if (!title.isNullOrEmpty()) {
                            onTitleChanged(title)
                        }
                    }
                }
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            lifecycleOwner.launch {
                fragment.whenStarted {
                    fragmentAction.onPageLoad(view, url)
                }
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            LogUtils.d(request?.url)
            // links handled by the app are not loaded in the page
            return if (UriHelper.isAppHost(request?.url)) {
                LogUtils.d(request?.url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Enabled from the start, so every back press reaches goBack while the fragment is started,
     * instead of going to the default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    init {
        // Together with the transparent background set in setupWebView, this lets content behind
        // the page show through.
        fragment.requireActivity().window.setFormat(PixelFormat.TRANSLUCENT)
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment,
            backCallback
        )
    }

    fun bindWebView(view: WebView, webViewModel: WebViewModel, url: String? = null) {
        this.webView = view
        viewModel = webViewModel
        this.url = url
        // This must be created before setupWebView, which registers it as the JavaScript bridge;
        // in the reverse order, the lateinit property would be read before it is set.
        webPageAction = WebPageActionImp(fragment, viewModel, this, appAction)
        setupWebView()
        // The view lifecycle scope stops collecting when the fragment's view is destroyed. The
        // token is assigned before loadUrl, so the bridge holds the token that belongs to the URL
        // being loaded.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.urlWithToken.collect {
                fragment.whenStarted {
                    webPageAction.token = it.token
                    loadUrl(it.url)
                }
            }
        }
    }

    fun pauseWebView() {
        webView.onPause()
    }

    fun resumeWebView() {
        webView.onResume()
    }

    override fun setBarsVisible(
        actionBarVisible: Boolean,
        statusBarVisible: Boolean
    ) {
        lifecycleOwner.launch {
            fragment.whenStarted {
                fragmentAction.setRefreshEnabled(actionBarVisible, statusBarVisible)
            }
        }
    }

    override fun onTitleChanged(title: String?) {
        lifecycleOwner.launch {
            fragment.whenStarted {
                fragmentAction.onTitleReceived(title)
            }
        }
    }

    override fun clearHistory() {
        lifecycleOwner.launchWhenStarted {
            webView.clearHistory()
        }
    }

    override fun onSmsVerified(verify: SmsVerify?) {
        lifecycleOwner.launchWhenStarted {
            fragmentAction.onSmsVerify(verify)
        }
    }

    override fun onUrlLoaded(orderId: String, trigger: Boolean) {
        // Calls the page's global orderStatusBy function; the result is discarded because no
        // callback is given.
        webView.evaluateJavascript("javascript:orderStatusBy()", null)
    }

    override val currentUrl: String?
        get() = webView.url

    override fun reload() {
        webView.reload()
    }

    override fun goBack() {
        lifecycleOwner.launch {
            fragment.whenStarted {
                // Example: with page history, back steps the page back; with no history and
                // exitOnBack true, all activities finish even if canPop is true; with both flags
                // false, the press is consumed and nothing happens.
                when {
                    webView.canGoBack() -> webView.goBack()
                    exitOnBack -> ActivityUtils.finishAllActivities()
                    canPop -> fragment.findNavController().popBackStack()
                    else -> {
                    }
                }
            }
        }
    }

    override fun onProgressChanged(color: Int) {
        lifecycleOwner.launch {
            fragment.whenStarted {
                fragmentAction.onProgressChanged(color)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // A color value of 0 is fully transparent.
        webView.setBackgroundColor(0)
        webView.background?.alpha = 0

        val setting = webView.settings
        setting.javaScriptEnabled = true
        setting.useWideViewPort = true
        // support zoom
        setting.setSupportZoom(true)
        setting.supportMultipleWindows()
        setting.cacheMode = cacheMode
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.displayZoomControls = false
        // built in zoom controls
        setting.builtInZoomControls = true
        setting.loadWithOverviewMode = true
        setting.loadsImagesAutomatically = true
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        setting.mediaPlaybackRequiresUserGesture = false
        // mixed content: plain-HTTP images load, plain-HTTP scripts don't
        setting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webViewClient = webViewClient
        webView.webChromeClient = chromeClient

        // Page scripts can call webPageAction's bridge methods through window.androidJs.
        webView.addJavascriptInterface(webPageAction, "androidJs")
    }

    private fun loadUrl(url: String) {
        webView.loadUrl(url)
        // The listener is notified as soon as loading starts, not when it completes; completion is
        // reported separately through onPageFinished.
        fragmentAction.onReloadRequested()
    }
}
