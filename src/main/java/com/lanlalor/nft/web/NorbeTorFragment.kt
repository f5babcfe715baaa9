/*
 * Shows a web page for one NFT item with a native header, a loading overlay and a buy-notice
 * dialog on top. All data comes from the navigation arguments: onViewCreated calls setupWebView,
 * which hands the URL to bindWebView and then fills price, name and tags in bindContent. The
 * overlay is hidden 1.5 s after each page-load callback. Each resume makes sure one coroutine is
 * collecting webViewModel.flag, and each true value replaces any open BuyNoticeDialog.
 */
package com.lanlalor.nft.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.FragmentNorbeTorBinding
import dialog.BuyNoticeDialog
import app.norbetor.BaseNorbeTorFragment
import app.norbetor.NorbeTorFragmentArgs
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NorbeTorFragment : BaseNorbeTorFragment() {

    /**
     * Holds the navigation arguments (nft, url), not a ViewModel.
     */
    private val viewModel by navArgs<NorbeTorFragmentArgs>()

    private var binding: FragmentNorbeTorBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since binding is only non-null
     * between them.
     */
    private val requireBinding get() = binding!!

    private var buyNoticeDialog: BuyNoticeDialog? = null

    /**
     * Kept so onResume can tell whether the flag collector is still running and not start a second
     * one.
     */
    private var flagJob: Job? = null

    @SuppressLint("SetTextI18n")
    private fun bindContent() {
        val nft = viewModel.nft
        Glide.with(requireBinding.loadingImage).load(R.raw.loading)
            .into(requireBinding.loadingImage)
        Glide.with(requireBinding.loadingImageSecond).load(R.raw.loading)
            .into(requireBinding.loadingImageSecond)

        //价格
        nft.price?.let {
            // A negative price shows "????". A price with a non-zero fraction gets two decimals,
            // e.g. 12.5 → "12.5" → fraction "5" > 0 → "12.50". A whole price drops it, e.g. 12.0 →
            // fraction "0" → "12".
            val price = it.toDouble()
            val strings = price.toString().split(".")
            requireBinding.priceText.text = if (price < 0) {
                "????"
            } else if (strings.size > 1 && strings[1].toFloat() > 0) {
                DecimalFormat("##0.00").format(nft.price)
            } else {
                DecimalFormat("##0").format(nft.price)
            }
        }
        //名字
        requireBinding.nameText.text = nft.name
        //标签
        (requireBinding.tags as LabelView<String>).setLabels(ArrayList<String>().apply {
            addAll(nft.tags ?: emptyList())
            // When limitedQuantity is non-zero, a fixed label is inserted at index 0, so the
            // item's own tags shift one place right.
            if ((nft.limitedQuantity?.toInt() ?: 0) != 0) {
                add(0, "限量发行")
            }
        }) { item, helper ->
            val nameAppearView = helper.getView<TextView>(R.id.tv_name)
            val stockView = helper.getView<TextView>(R.id.tv_stock)

            // Reset on every bind because item views can be reused, and only the limited label
            // turns the stock view back on.
            stockView.visibility = View.GONE
            nameAppearView.text = item
            when (helper.adapterPosition) {
                0 -> {
                    // At index 0, the inserted label gets the half-round gold shape and the stock
                    // text. A positive quantity like 5 shows "5份", and a negative one shows
                    // "????". With no label, index 0 is the first real tag and gets the full gold
                    // shape.
                    if ((nft.limitedQuantity?.toInt() ?: 0) != 0) {
                        stockView.isVisible = true
                        stockView.text = if ((nft.limitedQuantity?.toInt() ?: 0) > 0) {
                            "${nft.limitedQuantity}份"
                        } else {
                            "????"
                        }
                        nameAppearView.setBackgroundResource(R.drawable.shape_half_round_digital_gold_1)
                    } else {
                        nameAppearView.setTextColor(ColorUtils.getColor(R.color.black_text_0))
                        nameAppearView.setBackgroundResource(R.drawable.shape_round_digital_gold_1)
                    }
                }
                1 -> {
                    // Index 1 is gold only when the label occupies index 0. Either way, the first
                    // real tag is gold and every later tag is black.
                    if ((nft.limitedQuantity?.toInt() ?: 0) != 0) {
                        nameAppearView.setTextColor(ColorUtils.getColor(R.color.black_text_0))
                        nameAppearView.setBackgroundResource(R.drawable.shape_round_digital_gold_1)
                    } else {
                        nameAppearView.setTextColor(ColorUtils.getColor(R.color.txt_primary_light))
                        nameAppearView.setBackgroundResource(R.drawable.shape_round_digital_black_1)
                    }
                }
                else -> {
                    nameAppearView.setTextColor(ColorUtils.getColor(R.color.txt_primary_light))
                    nameAppearView.setBackgroundResource(R.drawable.shape_round_digital_black_1)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNorbeTorBinding.inflate(inflater, container, false)
        requireBinding.ivBack.setOnClickListener {
            webViewPage.goBack()
        }
        requireBinding.toolBar.setNavigationOnClickListener {
            webViewPage.goBack()
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before binding is cleared so a dialog does not outlive the view it was shown
        // over.
        buyNoticeDialog?.dismiss()
        binding = null
    }

    override fun onPageLoad(webView: WebView?, url: String?) {
        // requireBinding assumes the view still exists when the callback arrives. The delayed
        // lambda uses the nullable binding, because the view may be destroyed within the 1.5 s.
        requireBinding.emptyLayout.postDelayed({
            binding?.emptyLayout?.visibility = View.GONE
        }, 1500L)
    }

    override fun onReloadRequested() {
    }

    fun setupWebView(binding: FragmentNorbeTorBinding) {
        val webView = binding.webView
        // Must run after onCreateView, because it reads the inflated webView and both bindContent
        // and the margin call use requireBinding.
        bindWebView(webView, viewModel.url)

        bindContent()

        BarUtils.addMarginTopEqualStatusBarHeight(requireBinding.ivBack)
    }

    override fun setRefreshEnabled(hideToolbar: Boolean, hideBackButton: Boolean) {
        // Despite the method name, this only toggles toolbar and back-button visibility.
        requireBinding.toolBar.isVisible = !hideToolbar
        requireBinding.ivBack.isVisible = !hideBackButton
    }

    override fun onTitleReceived(title: String?) {
        requireBinding.toolBar.setCenterTitle(title)
    }

    override fun onResume() {
        super.onResume()

        if (flagJob?.isActive == true) return
        // Launched in the fragment's lifecycleScope, not the view's, so the collector can outlive
        // onDestroyView. The isActive check above stops repeated resumes from stacking collectors.
        flagJob = lifecycleScope.launch {
            webViewModel.flag.collectLatest {
                if (it) {
                    buyNoticeDialog?.dismiss()
                    // collectLatest shows a fresh dialog for each true value after dismissing the
                    // previous one. Confirming calls closeNftDetailDeclare on webViewModel.
                    BuyNoticeDialog(onConfirmClick = {
                        webViewModel.closeNftDetailDeclare()
                    }).apply {
                        buyNoticeDialog = this
                    }.show(childFragmentManager, "BuyNoticeDialog")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(requireBinding)
    }
}
