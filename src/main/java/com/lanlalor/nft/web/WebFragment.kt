/*
 * Hosts a general web page whose URL, title, navigation and full-screen behaviour come from
 * navigation arguments. onCreate applies the back-navigation flags, onCreateView wires the back
 * controls, and onViewCreated optionally makes the status bar transparent before setupWebView
 * binds the page. The URL also decides the header: product-detail URLs hide the toolbar, keep a
 * floating back button and use a different loading image. Page-load and reload callbacks switch
 * emptyLayout between loading and content.
 */
package com.lanlalor.nft.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.binding.FragmentWebBinding
import app.norbetor.HiltWebFragment
import app.norbetor.WebFragmentArgs
import com.blankj.utilcode.util.BarUtils
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebFragment : HiltWebFragment() {

    private val viewModel by navArgs<WebFragmentArgs>()

    private var binding: FragmentWebBinding? = null
    private val requireBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewPage.apply {
            // Set here and again in setupWebView, so the flags hold from creation and are
            // reapplied on each new view.
            canPop = viewModel.enableNavigateUp
            exitOnBack = viewModel.toHomeActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        requireBinding.toolBar.setNavigationOnClickListener {
            webViewPage.goBack()
        }

        requireBinding.ivBack.setOnClickListener {
            webViewPage.goBack()
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onReloadRequested() {
        requireBinding.emptyLayout.showLoading()
    }

    override fun onPageLoad(webView: WebView?, url: String?) {
        requireBinding.emptyLayout.showContent()
    }

    private fun updateToolbar(hideToolbar: Boolean, hideBackButton: Boolean) {
        requireBinding.toolBar.isVisible = !hideToolbar
        requireBinding.ivBack.isVisible = !hideBackButton
    }

    fun setupWebView(binding: FragmentWebBinding) {
        val url = viewModel.url
        binding.toolBar.setCenterTitle(viewModel.title)
        webViewPage.apply {
            canPop = viewModel.enableNavigateUp
            exitOnBack = viewModel.toHomeActivity
        }
        bindWebView(
            binding.webView, url, viewModel.title
        )
        // Replaces the listeners set in onCreateView with the same goBack action, since setting a
        // listener overwrites the previous one.
        binding.toolBar.setNavigationOnClickListener {
            webViewPage.goBack()
        }

        binding.ivBack.setOnClickListener {
            webViewPage.goBack()
        }
        (binding.vStatusBar.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            height = BarUtils.getStatusBarHeight()
            binding.vStatusBar.layoutParams = this@apply
        }

        // Case-insensitive substring match, e.g. ".../Goods/Details?id=1" counts as a product
        // detail.
        val isProductDetail =
            url.contains("box/details", true) ||
                    url.contains("goods/details", true) ||
                    url.contains("marketDetails", true)

        if (isProductDetail) {
            binding.emptyLayout.weakLoadingDrawableRes = R.drawable.ic_product_detail_loading
        }

        // For product-detail URLs the toolbar is hidden and ivBack shown. Otherwise ivBack is
        // hidden and the toolbar shows unless noActionBar is set.
        updateToolbar(isProductDetail || viewModel.noActionBar, !isProductDetail)
    }

    override fun setRefreshEnabled(hideToolbar: Boolean, hideBackButton: Boolean) {
        updateToolbar(hideToolbar, hideBackButton)
    }

    override fun onTitleReceived(title: String?) {
        requireBinding.toolBar.setCenterTitle(title)
    }

    private fun applyImmersiveMode() {
        activity?.let { BarUtils.transparentStatusBar(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied before setupWebView so the status bar is already transparent when the page is
        // bound.
        if (viewModel.fullScreen) applyImmersiveMode()
        setupWebView(requireBinding)
    }
}
