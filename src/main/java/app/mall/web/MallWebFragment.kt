/*
 * Hosts the mall page in a WebView and keeps the inflated binding, WebView included, from the
 * first onCreateView until onDestroy, so a recreated view reuses the loaded page instead of
 * rebuilding it. The overridden properties hand the toolbar, back button and WebView to the base
 * class. onWebViewReady loads the mall URL and shows a loading layout. onPageLoaded then swaps
 * that layout for the content and sets the toolbar title from the page.
 */
package app.mall.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import api.ApiUrls
import app.binding.FragmentWebMallBinding
import app.norbetor.BaseWebView
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView

class MallWebFragment : BaseWebView() {
    private var binding: FragmentWebMallBinding? = null
    /**
     * True when onCreateView returned an existing binding; configureWebView reads it to skip
     * setting up the kept WebView a second time.
     */
    private var bindingReused = false
    /**
     * Throws if read before onCreateView or after onDestroy; callers that may run outside that
     * window check binding or catch.
     */
    private val mBinding get() = binding!!
    override val bottomBar: AppCompatImageView get() = mBinding.ivBack
    override val toolbar: AppToolbar
        get() = mBinding.toolbar
    override val webView: WebView
        get() = mBinding.webView

    private fun updateTitleFromHistory() {
        kotlin.runCatching {
            val copyBackForwardList = webView.copyBackForwardList()
            // The title comes from the current back-forward entry; with no entry or no title the
            // toolbar keeps its text, and errors are swallowed.
            val current = copyBackForwardList.currentItem
            current?.title?.let { title ->
                toolbar.setCenterTitle(title)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (binding == null) {
            bindingReused = false
            // 第一次创建
            binding = FragmentWebMallBinding.inflate(inflater, container, false)
            // Listeners are attached only on first inflation and stay on the kept views for later
            // reuse.
            mBinding.toolbar.setNavigationOnClickListener { handleBack() }
            mBinding.ivBack.setOnClickListener { handleBack() }
        } else {
            bindingReused = true
            // 视图重建后，重用之前的 `WebView`
        }
        return mBinding.root
    }

    override fun handleBack() {
        kotlin.runCatching {
            // Steps back through page history first. Only at the first page does it disable the
            // callback and hand the press to the activity, so the same press is not caught by this
            // callback again. Nothing happens while pageActive is false.
            if (pageActive) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else if (backPressedCallback.isEnabled) {
                    backPressedCallback.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than when the view is destroyed, which is what lets the binding
        // survive view recreation.
        binding = null
    }

    override fun shouldInterceptUrls(): Boolean {
        // Page callbacks can arrive after onDestroyView, when the view is gone.
        return binding != null && view != null
    }

    override fun onWebViewReady() {
        val url = ApiUrls.mallUrl()
        webView.loadUrl(url)

        // 限制页面显示
        if (url.contains("box/details", ignoreCase = true)
            || url.contains("goods/details", ignoreCase = true)
            || url.contains("marketDetails", ignoreCase = true)
        ) {
            mBinding.toolbar.visibility = View.GONE
            binding?.emptyLayout?.weakLoadingDrawableRes = R.drawable.ic_product_detail_loading
        } else if (url.contains("pages/home/market", ignoreCase = true)) {
            mBinding.toolbar.visibility = View.GONE
        }
        mBinding.emptyLayout.showLoading()
    }

    override fun configureWebView() {
        if (!bindingReused) {
            super.configureWebView()
        }
    }

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        if (shouldInterceptUrls()) {
            kotlin.runCatching {
                mBinding.emptyLayout.showContent()
                updateTitleFromHistory()
            }
        }
    }
}
