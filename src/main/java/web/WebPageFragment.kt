/*
 * Hosts a web page in the base web-view fragment and supplies its toolbar, back button and WebView
 * from a view binding. The binding is cleared only in onDestroy, not onDestroyView, so a second
 * onCreateView returns the same root and WebView. In that case configureWebView skips the base
 * setup, which keeps the loaded page. onWebViewReady loads the ApiService URL and chooses toolbar
 * visibility and the loading icon from it. onPageLoaded shows the content, and all three back
 * paths go through handleBack.
 */
package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import api.ApiService
import binding.WebPageBinding
import app.norbetor.BaseWebView
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView

class WebPageFragment : BaseWebView() {

    private var _binding: WebPageBinding? = null
    private val binding get() = _binding!!

    /**
     * 为 true 时 ViewBinding 沿用之前创建的实例，此时 configureWebView() 不再调用父类的设置。
     */
    private var bindingRestored = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Listeners are attached only on first inflation, because a reused binding's views still
        // hold them.
        if (_binding == null) {
            bindingRestored = false
            _binding = WebPageBinding.inflate(inflater, container, false)
            binding.toolBar.setNavigationOnClickListener(::onToolbarBackClick)
            binding.ivBack.setOnClickListener(::onBackButtonClick)
        } else {
            // ViewBinding 仍在内存中，沿用已有的 WebView
            bindingRestored = true
        }
        return binding.root
    }

    /**
     * Fragment 销毁时释放 ViewBinding。
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Acts only while pageActive. It steps back in web history when it can; otherwise it disables
     * backPressedCallback and passes the press to the activity. After that, later calls with no
     * history do nothing here because the isEnabled check fails. Any exception is swallowed by
     * runCatching.
     */
    override fun handleBack() {
        runCatching {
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

    override fun onPageLoaded(view: WebView?, url: String?) {
        super.onPageLoaded(view, url)
        // A load can finish after onDestroy has nulled the binding, so this check guards the
        // binding access below.
        if (shouldInterceptUrls()) {
            runCatching {
                binding.emptyLayout.showContent()
                loadTitleFromHistory()
            }
        }
    }

    override val toolbar: AppToolbar get() = binding.toolBar

    override val bottomBar: AppCompatImageView get() = binding.ivBack

    override val webView: WebView get() = binding.webView

    override fun shouldInterceptUrls() = _binding != null

    override fun onWebViewReady() {
        val url = ApiService.urls.webUrl()
        webView.loadUrl(url)
        // Matching ignores case. For example, a URL containing "Goods/Details" makes needToolbar
        // false, which hides the toolbar and swaps the loading drawable; a "pages/home/square" URL
        // also hides the toolbar.
        val needToolbar = !url.contains("box/details", true)
            && !url.contains("goods/details", true)
            && !url.contains("marketDetails", true)

        if (needToolbar) {
            if (url.contains("pages/home/square", true)) {
                binding.toolBar.visibility = View.GONE
            }
        } else {
            // 详情页：隐藏 Toolbar 并替换加载图标
            binding.toolBar.visibility = View.GONE
            binding.emptyLayout.weakLoadingDrawableRes = R.drawable.ic_product_detail_loading
        }

        binding.emptyLayout.showLoading()
    }

    /**
     * 沿用已有 ViewBinding 时跳过父类对 WebView 的设置。
     */
    override fun configureWebView() {
        if (!bindingRestored) {
            super.configureWebView()
        }
    }

    private fun loadTitleFromHistory() {
        runCatching {
            webView.copyBackForwardList().currentItem?.title?.let(toolbar::setCenterTitle)
        }
    }

    private fun onToolbarBackClick(v: View) = handleBack()

    private fun onBackButtonClick(v: View) = handleBack()
}
