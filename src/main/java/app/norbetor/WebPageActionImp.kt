/*
 * Bridges JavaScript calls from a web page into the hosting fragment. Each @JavascriptInterface
 * method URL-decodes its string argument, parses JSON with RequestMapper where needed, and hands
 * the result to the WebViewCallback, the WebViewModel or the navigation controller. Bridge calls
 * arrive off the main thread, so work that touches the fragment's UI or navigation is launched on
 * the fragment's lifecycleScope with launchWhenResumed, which waits until the fragment is resumed.
 * backDisabledUntil is written by onDisableBack and read by onNavigateUp, and the host must set
 * token before the page asks for it.
 */
package app.norbetor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import app.home.HomeTab
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.SmsVerify
import com.lanlalor.nft.R
import com.lanlalor.nft.web.WebViewModel

import gift.AdInfo

import app.action.AppAction
import app.ad.handleAdJump
import app.ad.navigateToMain
import app.ad.openInBrowser
import app.base.MainNavDirections
import app.dialog.LoadingDialog
import app.pay.PayOutcome
import app.pay.Payment

import app.json.RequestMapper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Keeps only the token and the back-lock deadline as its own state; dialogs and navigation all go
 * through the wrapped fragment's lifecycle scope, child fragment manager and nav controller.
 */
class WebPageActionImp(
    private val fragment: Fragment,
    private val viewModel: WebViewModel,
    private val webAction: WebViewCallback,
    private val appAction: AppAction
) : WebActionListener {

    /**
     * Epoch-millisecond deadline before which back requests are ignored; 0 means no lock, since
     * the current time is always later. It is volatile because bridge calls that write and read it
     * may run on different threads.
     */
    @Volatile
    private var backDisabledUntil: Long = 0

    /**
     * Handed to the page as-is by onGetToken; it stays null until the host assigns it.
     */
    var token: String? = null

    /**
     * Captured once, so every launched job is tied to the fragment's lifecycle and cancelled when
     * the fragment is destroyed.
     */
    private val lifecycleScope = fragment.lifecycleScope

    /**
     * Only action id 5 produces a destination, mapping AdInfo's activeId and activeName to the
     * gift screen. A null decode, a JSON parse failure or any other id gives null, so the caller
     * navigates nowhere.
     */
    private fun createAction(actionId: Int, data: String?): NavDirections? {
        val s = EncodeUtils.urlDecode(data) ?: return null
        return runCatching {
            when (actionId) {
                5 -> {
                    val info = RequestMapper.mapper().fromJson(s, AdInfo::class.java)
                    MainNavDirections.toGiftNav(
                        id = info.activeId,
                        bindingId = info.activeName
                    )
                }
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Returns synchronously without a coroutine, because the JavaScript caller waits for the
     * value.
     */
    @JavascriptInterface
    override fun onGetToken(): String? {
        return token
    }

    @JavascriptInterface
    override fun onJumpBanner(ad: String?) {
        // A null decode or unparsable JSON drops the call with no feedback to the page.
        val s = EncodeUtils.urlDecode(ad) ?: return
        val banner = runCatching {
            RequestMapper.mapper()
                .fromJson<Ad>(s, Ad::class.java)
        }.getOrNull() ?: return
        // Deferred until the fragment is resumed, so the ad jump never navigates while the page is
        // in the background.
        lifecycleScope.launchWhenResumed {
            fragment.handleAdJump(banner, viewModel, appAction)
        }
    }

    @JavascriptInterface
    override fun toBrowser(url: String?) {
        // The decoded URL goes to openInBrowser unchanged, even when decoding gives null.
        lifecycleScope.launchWhenResumed {
            fragment.requireContext().openInBrowser(EncodeUtils.urlDecode(url))
        }
    }

    @JavascriptInterface
    override fun onSetStatusBarColor(color: String?) {
        // Any failure that parseColor throws is caught, and the colour falls back to white.
        val colorInt = runCatching {
            Color.parseColor(color)
        }.getOrNull() ?: Color.WHITE
        webAction.onProgressChanged(colorInt)
    }

    @JavascriptInterface
    override fun onSignOut() {
        // Only marks the token invalid; unlike onTokenInvalid, it does not open the login screen.
        viewModel.tokenInvalid()
    }

    @JavascriptInterface
    override fun onClearHistory() {
        webAction.clearHistory()
    }

    @JavascriptInterface
    override fun onSaveImage(url: String?) {
        safeSaveImage(EncodeUtils.urlDecode(url))
    }

    @JavascriptInterface
    override fun onSaveVideo(url: String?) {
        safeSaveVideo(EncodeUtils.urlDecode(url))
    }

    @JavascriptInterface
    override fun onDisableBack(sec: Int) {
        // For example, sec = 3 at time T blocks back until T + 3000 ms; zero or a negative sec
        // leaves back enabled at once.
        backDisabledUntil = System.currentTimeMillis() + sec * 1000
    }

    @JavascriptInterface
    override fun onHideActionbar(shown: Boolean, offer: Boolean) {
        // When shown is false, offer is ignored and true is passed instead: (true, false) gives
        // (true, false), but (false, false) gives (false, true).
        webAction.setBarsVisible(shown, if (shown) offer else true)
    }

    @JavascriptInterface
    override fun onTokenInvalid() {
        // Both steps share one launch, so the token is cleared before the login screen opens.
        lifecycleScope.launchWhenResumed {
            viewModel.tokenInvalid()
            fragment.findNavController().navigate(MainNavDirections.toLoginNavigation())
        }
    }

    @JavascriptInterface
    override fun onNavigateUp() {
        // A request that arrives before the deadline is dropped, not queued until the lock ends.
        if (System.currentTimeMillis() >= backDisabledUntil) {
            webAction.goBack()
        }
    }

    @JavascriptInterface
    override fun onJumpH5Page(url: String?) {
        // A null url is dropped here; a non-null one is decoded only when the launch runs.
        val s = url ?: return
        lifecycleScope.launchWhenResumed {
            fragment.findNavController().navigate(MainNavDirections.toWebFragment(EncodeUtils.urlDecode(s)))
        }
    }

    @JavascriptInterface
    override fun validationFinished(json: String?) {
        val s = EncodeUtils.urlDecode(json)
        // A null or empty decoded payload and a parse failure both become null, so onSmsVerified
        // is always called once per bridge call.
        val verify = if (s.isNullOrEmpty()) {
            null
        } else {
            runCatching {
                RequestMapper.mapper().fromJson(s, SmsVerify::class.java)
            }.getOrNull()
        }
        webAction.onSmsVerified(verify)
    }

    @JavascriptInterface
    override fun onSetTitle(title: String?) {
        webAction.onTitleChanged(title)
    }

    @JavascriptInterface
    override fun onNavigation(target: Int, data: String?) {
        lifecycleScope.launchWhenResumed {
            // Codes without a branch fall to else and do nothing. Only code 5 reads data, through
            // createAction.
            when (target) {
                1 -> fragment.findNavController().navigate(MainNavDirections.toOrderNav())
                //赠送
                2 -> fragment.findNavController().navigate(MainNavDirections.toGiftNav(true))
                //转卖
                3 -> fragment.findNavController()
                    .navigate(MainNavDirections.toResellNav())
                // 空投
                4 -> fragment.findNavController()
                    .navigate(MainNavDirections.toAirdropNavigation())
                //礼物
                5 -> createAction(target, data)?.let {
                    fragment.findNavController().navigate(it)
                }
                // Codes 6, 8 and 9 return to the main screen on a given home tab instead of
                // pushing a destination.
                6 -> fragment.navigateToMain(appAction, HomeTab.ID_COLLECT)
                7 -> fragment.findNavController().navigate(MainNavDirections.toBalanceNavigation())
                8 -> fragment.navigateToMain(appAction, HomeTab.ID_MALL)
                9 -> fragment.navigateToMain(appAction, HomeTab.ID_HOME)
                else -> null
            }
        }
    }

    private fun safeSaveImage(url: String?) {
        lifecycleScope.launchWhenResumed {
            // The null check sits inside the launch, so no dialog is ever shown for a null URL.
            if (url == null) return@launchWhenResumed
            val waitDialog =
                LoadingDialog.show(
                    fragment.childFragmentManager,
                    fragment.getString(R.string.prompt_box_share_download_share_img)
                )
            // The prefix matches both http and https; any other string is handed to Glide,
            // re-encoded as PNG and uploaded.
            if (url.startsWith("http")) {
                val msg = viewModel.fetchFile(url)
                waitDialog.dismiss()
                // A non-null message is inserted into the success text, and null counts as
                // failure.
                if (msg != null) {
                    ToastUtils.showShort(fragment.getString(R.string.prompt_box_share_download_share_Img_success, msg))
                } else {
                    ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                }
            } else {
                Glide.with(fragment).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(object : CustomTarget<Drawable>() {
                        // Only a BitmapDrawable yields a bitmap; any other drawable type falls to
                        // the run branch below and reports failure.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            (resource as? BitmapDrawable)?.bitmap?.let { bitmap ->
                                lifecycleScope.launchWhenResumed {
                                    val os = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality argument of 100 has no
                                    // effect on the output.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                                    val inputStream =
                                        ByteArrayInputStream(os.toByteArray())// 将outputStream转化为inutstream
                                    val msg = viewModel.uploadFile("png", inputStream)
                                    waitDialog.dismiss()
                                    if (msg != null) {
                                        ToastUtils.showShort(
                                            fragment.getString(
                                                R.string.prompt_box_share_download_share_Img_success,
                                                msg
                                            )
                                        )
                                    } else {
                                        ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                                    }
                                }
                            } ?: run {
                                // Every Glide path dismisses the wait dialog, so it cannot stay
                                // open after a load.
                                waitDialog.dismiss()
                                ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            waitDialog.dismiss()
                            ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                        }

                        // Nothing is released here, because the bitmap is consumed directly in
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    private fun safeSaveVideo(url: String?) {
        lifecycleScope.launchWhenResumed {
            if (url == null) return@launchWhenResumed
            val waitDialog =
                LoadingDialog.show(
                    fragment.childFragmentManager,
                    fragment.getString(R.string.prompt_box_share_download_share_video)
                )
            // Wrapping the download means any exception still dismisses the dialog and shows the
            // video failure toast.
            kotlin.runCatching {
                val msg = viewModel.downloadFile(url)
                waitDialog.dismiss()
                if (msg != null) {
                    // Success reuses the image-success string, filled with the returned message.
                    ToastUtils.showShort(fragment.getString(R.string.prompt_box_share_download_share_Img_success, msg))
                } else {
                    ToastUtils.showShort(R.string.prompt_box_share_download_share_video_fail)
                }
            }.onFailure {
                // Cancellation is rethrown so that destroying the fragment stops the coroutine
                // instead of showing a failure toast.
                if (it is kotlin.coroutines.cancellation.CancellationException) throw it
                waitDialog.dismiss()
                ToastUtils.showShort(R.string.prompt_box_share_download_share_video_fail)
            }
        }
    }

    /**
     * Not annotated, so the page cannot call it; it always reports true to Kotlin callers.
     */
    override fun isPageLoaded(): Boolean = true

    /**
     * Exposed to the page, but its body is empty, so every call is ignored.
     */
    @JavascriptInterface
    override fun onAction(actionId: Int, data: String?) {
    }

    @JavascriptInterface
    override fun aliPay(data: String?) {
        // The decoded order data may be null and is passed on to payByOrderData as-is.
        val orderData: String? = EncodeUtils.urlDecode(data)
        lifecycleScope.launchWhenResumed {
            val payment = Payment(viewModel, fragment)
            // Every outcome is reported through onUrlLoaded with an order id and a paid flag. Only
            // Payed sends true, Unpaid and Cancel send their order id with false, and any other
            // outcome sends an empty id with false.
            when (val state = payment.payByOrderData(orderData, isForcedPay = true, skipServerCheck = true)) {
                is PayOutcome.Payed -> {
                    webAction.onUrlLoaded(state.readOrderId(), true)
                }
                is PayOutcome.Unpaid -> {
                    webAction.onUrlLoaded(state.readOrderId(), false)
                }
                is PayOutcome.Cancel -> {
                    webAction.onUrlLoaded(state.readOrderId(), false)
                }
                else -> {
                    webAction.onUrlLoaded("", false)
                }
            }
        }
    }
}
