/*
 * Shows a bottom sheet with a title and a web page loaded from a URL, closed by either of two
 * buttons. show() stores the title and URL in arguments, which are read lazily on first use.
 * onCreateView binds the title and buttons. onViewCreated configures the WebView, installs a
 * client that intercepts bridge-host navigations and a file-chooser chrome client, then loads the
 * URL. Activity results are forwarded to that same chrome client.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.DialogCommonRuleBinding
import app.dialog2.BottomDialogFragment
import app.json.RequestMapper
import app.norbetor.FileChooserChromeClient
import com.blankj.utilcode.util.ColorUtils
import com.lanlalor.nft.R
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class RuleDialog : BottomDialogFragment() {

    private var _binding: DialogCommonRuleBinding? = null

    private val binding get() = _binding!!

    /**
     * Created once on first access and kept for the fragment's life, so the instance attached to
     * the WebView is the one that later receives onFileChooserResult.
     */
    private val webChromeClientHolder by lazy { FileChooserChromeClient(this) }

    private val titleHolder by lazy {
        arguments?.getString(KEY_TITLE)
    }

    /**
     * Read on first access, so arguments must already be set; a missing key yields null.
     */
    private val urlHolder: String? by lazy {
        arguments?.getString(KEY_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCommonRuleBinding.inflate(inflater, container, false)
        binding.tvTitle.text = titleHolder

        binding.butClose.setOnClickListener {
            dismiss()
        }

        binding.butIKnow.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paints the card colour, fully opaque, behind the page content.
        binding.webView.setBackgroundColor(ColorUtils.getColor(R.color.color_card_bg))
        binding.webView.background?.alpha = 255
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合webView的大小
            setSupportZoom(true) //支持缩放
            supportMultipleWindows()
            cacheMode = 2 //不使用缓存
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            builtInZoomControls = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setAppCacheEnabled(true)
            domStorageEnabled = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Navigation to the exact bridge host is consumed and answered by calling the
                // page's windowIosApp function with a JSON map of two token keys. Any other host
                // containing the bridge domain is consumed silently, and all else goes to default
                // handling.
                return if (request?.url?.host == "open-window.host-bridge.example") {
                    // Uses _binding? because this callback can arrive after onDestroyView has
                    // cleared the binding.
                    _binding?.webView?.loadUrl("javascript:windowIosApp(${
                        RequestMapper.toJson(mapOf("access_token" to "", "refresh_token" to ""))
                    })")
                    true
                } else if (request?.url?.host?.contains("host-bridge.example") == true) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.webView.webChromeClient = chromeClient
        // A null URL leaves the WebView blank.
        urlHolder?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chromeClient.onFileChooserResult(resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val chromeClient: FileChooserChromeClient
        get() = webChromeClientHolder

    companion object {

        const val KEY_TITLE = "RuleDialog_key_title"

        const val KEY_URL = "RuleDialog_key_url"


        fun show(fm: FragmentManager, title: String?, url: String) {
            RuleDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_URL, url)
                }
            }.show(fm, "RuleDialog")
        }
    }
}
