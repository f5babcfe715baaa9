/*
 * Abstract fragment base that hosts an X5 WebView and connects its page to native screens and
 * services. configureWebView, run from onViewCreated, applies settings, a WebViewClient that sends
 * custom-host requests through interceptUrl when the subclass allows it, the
 * FileChooserChromeClient and a JavaScript interface object, then calls the onWebViewReady hook.
 * Page requests are routed to navigation, access-token hand-off, Alipay payment, image and video
 * saving, and toolbar changes, many guarded by isAdded and wrapped in try/catch. The system back
 * key and the page share handleBack, which is blocked while pageActive is false; startCountdown
 * clears that flag and the timer listener sets it again.
 */
package app.norbetor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.home.HomeTab
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxui.AppToolbar
import com.lanlalor.nft.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.action.AppAction
import app.ad.handleAdJump
import app.ad.navigateToMain
import app.ad.openInBrowser
import app.base.AppViewModel
import app.base.MainNavDirections
import app.config.AppConfig
import app.dialog.LoadingDialog
import app.json.RequestMapper
import app.login.runIfLoggedIn
import app.pay.PayResult
import app.timer.TimerCountDown
import base.BaseFragment
import app.util2.PushManager
import viewmodel.createViewModelFactory as fragmentViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.inject.Inject

abstract class BaseWebView : BaseFragment() {
    /**
     * Created in onCreate and released in onDestroyView; configureWebView installs it as the
     * chrome client, and handleBack asks it whether a fullscreen custom view is showing.
     */
    var chromeClient: FileChooserChromeClient? = null
    /**
     * Only handlePushUri reads and writes this; it starts at 0, so the first jump is never
     * throttled.
     */
    private var lastActionTime: Long = 0L // 上一次跳转时间，用于防止快速重复跳转
    /**
     * Built on the first startCountdown and reused afterwards, so a later start restarts it with
     * its first duration; cancelCountdown drops it so the next start builds a new one.
     */
    private var countDownTimer: TimerCountDown? = null

    @Inject
    lateinit var appAction: AppAction

    /**
     * Lazily taken from RequestMapper; used to parse the Ad and PayOrder JSON the page sends.
     */
    val gsonProvider: Gson by lazy {
        RequestMapper.gson()
    }

    // 与宿主 Activity 共享的 ViewModel
    val viewModel: AppViewModel by activityViewModels { fragmentViewModelFactory(this) }

    // 是否允许返回，倒计时期间为 false
    var pageActive: Boolean = true

    // 倒计时监听器
    private val countDownListener = object : TimerCountDown.TickListener {
        // Ticks are ignored; only the finish matters, because it unblocks back navigation.
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // 倒计时结束，允许返回
            pageActive = true
        }
    }

    // 处理系统返回键的统一回调
    val backPressedCallback: OnBackPressedCallback by lazy {
        // Enabled from creation, so while registered it always consumes the back key instead of
        // letting the activity handle it.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    handleBack()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    // 供网页调用的 JS 接口
    private val action: JsBridge = JsBridge { type, params ->
        when (type) {
            // Code 1 treats params as an image URL, code 2 parses it as a Uri for the push router;
            // any other code is ignored.
            1 -> lifecycleScope.launch { saveImage(params) }
            2 -> {
                // The try covers only parsing and launching; handlePushUri runs later inside the
                // coroutine.
                try {
                    lifecycleScope.launch { handlePushUri(Uri.parse(params)) }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed. chromeClient is made here, before onViewCreated, so configureWebView can install
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 窗口格式设为半透明，使 WebView 背景可透明
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
        chromeClient = FileChooserChromeClient(this)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    /**
     * Cancelling the countdown here stops its listener from changing pageActive after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
        chromeClient = null
    }

    /**
     * Forwards the pause to the page; any error from the abstract webView getter or the call is
     * swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            webView.onPause()
        } catch (t: Throwable) {
        }
    }

    /**
     * Counterpart of onPause; errors are swallowed in the same way.
     */
    override fun onResume() {
        super.onResume()
        try {
            webView.onResume()
        } catch (t: Throwable) {
        }
    }

    /**
     * The WebView is configured again each time the fragment's view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
    }

    // 停止倒计时并移除监听器
    fun cancelCountdown() {
        // Cancel, detach the listener, then forget the timer, so nothing calls back into this
        // fragment afterwards.
        countDownTimer?.cancel()
        countDownTimer?.clearListener()
        countDownTimer = null
    }

    // 启动倒计时，结束前禁止返回
    fun startCountdown(sec: Int) {
        // Back is blocked before the timer starts. For sec = 3 the timer runs 3000 ms with 1000 ms
        // ticks, and onFinish sets the flag back to true.
        pageActive = false
        if (countDownTimer == null) {
            // 每秒回调一次，直到 sec 秒结束
            countDownTimer = TimerCountDown(sec * 1_000L, 1_000L, countDownListener)
        }
        countDownTimer?.start()
    }

    // 退出登录：成功后删除推送别名
    fun logoutNft() {
        try {
            if (isAdded.not()) return
            // The result is observed with the view lifecycle, so the callback stops when the view
            // is destroyed; the id passed on may be null when no user is loaded.
            viewModel.checkTokenInvalid().observe(viewLifecycleOwner) { result ->
                if (result.isSuccess) {
                    PushManager.deleteAlias(context, viewModel.getCurrentUser()?.id?.toString())
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Push code 4 in handlePushUri leads here.
     */
    fun openNftHome() {
        findNavController().navigate(MainNavDirections.toAirdropNavigation())
    }

    /**
     * Push code 7 in handlePushUri leads here.
     */
    fun openNftMarket() {
        findNavController().navigate(MainNavDirections.toBalanceNavigation())
    }

    // 处理网页传来的广告位点击
    fun showBannerAd(bannerInfo: String?) {
        try {
            if (isAdded.not()) return
            // The anonymous TypeToken carries the Ad type for Gson. A null or empty string parses
            // to null and is skipped; malformed JSON throws and is caught below.
            val type = object : TypeToken<Ad>() {}.type
            val ad: Ad? = gsonProvider.fromJson<Ad>(bannerInfo, type)

            ad?.let {
                handleAdJump(it, viewModel, appAction)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // 用浏览器打开链接
    fun openWebPage(url: String?) {
        // Does nothing when the URL is null or the fragment has no context.
        url?.let {
            context?.let { context ->
                context.openInBrowser(it)
            }
        }
    }

    // 打开藏品详情
    fun openNftDetail(id: String?, sysMemberNftid: String?) {
        // Push code 5; both ids come from query parameters and may be null.
        findNavController().navigate(MainNavDirections.toGiftNav(id = id, bindingId = sysMemberNftid))
    }

    // 打开“我的藏品”
    fun openMyNfts() {
        // Push code 2; passes true as the first argument of toGiftNav.
        findNavController().navigate(MainNavDirections.toGiftNav(true))
    }

    /**
     * Push code 1.
     */
    fun openHome() {
        findNavController().navigate(MainNavDirections.toOrderNav())
    }

    /**
     * Push code 3.
     */
    fun openMine() {
        findNavController().navigate(MainNavDirections.toResellNav())
    }

    // 打开应用内部链接
    fun openInternalLink(url: String?) {
        url?.let {
            // Opens the URL in the app's own web fragment instead of an outside browser.
            findNavController().navigate(MainNavDirections.toWebFragment(url = it))
        }
    }

    // 将当前登录令牌回传给网页（回调函数为 windowIosApp），只给应用自己的 H5 页面
    fun sendAccessTokenToWeb() {
        try {
            // Runs only when the current page's host equals the configured web base host. An
            // unloaded page gives an empty string whose host is null, which does not match a base
            // URL that has a host.
            if (Uri.parse(webView.url ?: "").host != Uri.parse(AppConfig.webBaseUrl()).host) return
            // The token is read only while attached; otherwise an empty access_token is sent.
            val accessToken = if (isAdded) viewModel.accountRepository.token else null
            val payload = mapOf(
                "access_token" to (accessToken ?: ""),
                "refresh_token" to ""
            )
            // The map becomes a JSON object with the two keys, which is inlined as the argument of
            // windowIosApp in the script URL.
            val jsonStr = RequestMapper.encode(payload)
            // Posting queues the script on the view's thread, because callers include
            // shouldOverrideUrlLoading and the runIfLoggedIn callback.
            webView.post {
                try {
                    webView.loadUrl("javascript:windowIosApp($jsonStr)")
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // 解析订单信息并在子线程中拉起支付宝支付
    fun aliPay(payOrderJson: String?) {
        try {
            val type = object : TypeToken<PayOrder>() {}.type
            // A null or empty payOrderJson parses to null, which fails the non-null assignment and
            // ends in the catch below.
            val payOrder: PayOrder = gsonProvider.fromJson<PayOrder>(payOrderJson, type)
            if (payOrder.orderInfo.isNullOrEmpty().not()) {
                Thread {
                    // 支付宝 SDK 为同步调用，需在子线程执行
                    val payResult = PayTask(requireActivity()).payV2(payOrder.orderInfo, true)
                    // PayResult wraps the map returned by payV2; only resultStatus "9000" leads to
                    // the page callback, and every other status shows memo as a toast.
                    val payResult1 = PayResult(payResult)
                    if (payResult1.resultStatus == "9000") {
                        // 支付成功，通知网页刷新订单状态
                        lifecycleScope.launch {
                            try {
                                webView.post {
                                    try {
                                        webView.loadUrl("javascript:orderStatusBy()")
                                    } catch (t: Throwable) {
                                        t.printStackTrace()
                                    }
                                }
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }
                        }
                    } else {
                        ToastUtils.showShort(payResult1.memo)
                    }
                }.start()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // 返回：倒计时中忽略；先退出全屏，再网页回退，最后退出页面
    open fun handleBack() {
        // Any exception, such as one from the navigation pop, is swallowed, so the page stays as
        // it is.
        try {
            if (pageActive.not()) return
            if (chromeClient?.customView != null) {
                chromeClient?.exitFullscreen()
            } else if (webView.canGoBack()) {
                webView.goBack()
            } else {
                findNavController().popBackStack()
            }
        } catch (t: Throwable) {
        }
    }

    // 拦截网页发来的自定义协议，按 host 分发处理
    open fun interceptUrl(request: WebResourceRequest?): Boolean {
        // Only the host is compared, never the scheme; a null request returns false and the
        // WebView loads normally.
        val url = request?.url
        if (url != null) {
            when (url.host) {
                "com.lanlalor.ntf.saveImage" -> {
                    // The image address comes from the url query parameter and may be null, which
                    // saveImage ignores.
                    val imgUrl = url.getQueryParameter("url")
                    saveImage(imgUrl)
                    return true
                }

                "com.lanlalor.ntf.nftLogoutMethod" -> {
                    logoutNft()
                    return true
                }

                "com.lanlalor.ntf.goLogin" -> {
                    try {
                        if (isAdded) {
                            // The token send is passed as the block for runIfLoggedIn, and only
                            // while attached.
                            runIfLoggedIn(viewModel) {
                                sendAccessTokenToWeb()
                            }
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    return true
                }

                "com.lanlalor.ntf.windowApp" -> {
                    sendAccessTokenToWeb()
                    return true
                }

                "com.lanlalor.ntf.notEnabledPopRecognizer" -> {
                    val value = url.getQueryParameter("json")
                    // Seconds come from the json parameter: json=10 gives 10 seconds, while a
                    // missing or non-numeric value such as abc gives 3.
                    val sec = value?.toIntOrNull() ?: 3
                    startCountdown(sec)
                    return true
                }

                "com.lanlalor.ntf.bannerAppInteraction" -> {
                    val json = url.getQueryParameter("json")
                    showBannerAd(json)
                    return true
                }

                "com.lanlalor.ntf.goWebPage" -> {
                    val value = url.getQueryParameter("json")
                    openWebPage(value)
                    return true
                }

                "com.lanlalor.ntf.alipay_payment" -> {
                    val value = url.getQueryParameter("json")
                    aliPay(value)
                    return true
                }

                "com.lanlalor.ntf.goAppInternalLinks" -> {
                    val value = url.getQueryParameter("json")
                    openInternalLink(value)
                    return true
                }

                "com.lanlalor.ntf.popBackToRootVC" -> {
                    // Same path as the back key, so it is also ignored during a countdown.
                    handleBack()
                    return true
                }

                "com.lanlalor.ntf.modifyHeaderTitle" -> {
                    val value = url.getQueryParameter("json")
                    setHeaderTitle(value)
                    return true
                }

                "com.lanlalor.ntf.pushToAppController" -> {
                    // The whole Uri is passed so handlePushUri can read json, id and
                    // sysMemberNftid.
                    handlePushUri(url)
                    return true
                }

                "com.lanlalor.ntf.saveVideo" -> {
                    val videoUrl = url.getQueryParameter("url")
                    saveVideo(videoUrl)
                    return true
                }

                "com.lanlalor.ntf.isHiddenNav" -> {
                    val nav = url.getQueryParameter("json")
                    val bottomBar = url.getQueryParameter("hidden")
                    // Case-insensitive match, so TRUE counts; a missing or other value is false.
                    // json controls the toolbar and hidden controls the bottom bar.
                    hiddenNav("true".equals(nav, true), "true".equals(bottomBar, true))
                    return true
                }
            }
        }
        // Unlisted hosts inside the custom namespace still return true, so the WebView does not
        // try to load them; all other hosts return false.
        return url?.host?.contains("com.lanlalor.ntf") ?: false
    }

    // 初始化 WebView 的默认配置与通道
    open fun configureWebView() {
        // WebView 背景透明化处理
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Clears the alpha of any background drawable as well as the colour, so the translucent
        // window set in onCreate shows through.
        webView.background?.alpha = 0

        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            supportMultipleWindows()
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            builtInZoomControls = true
            setLoadWithOverviewMode(true)
            setLoadsImagesAutomatically(true)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            this@BaseWebView.context?.let {
                setAppCachePath(it.externalCacheDir.toString())
            }
            setAppCacheEnabled(true)
            domStorageEnabled = true

            // Lets media start without a tap.
            mediaPlaybackRequiresUserGesture = false
            databaseEnabled = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // 隐藏 X5 内核滚动条
            if (webView.x5WebViewExtension != null) {
                webView.x5WebViewExtension.setHorizontalScrollBarEnabled(false)
                webView.x5WebViewExtension.setVerticalScrollBarEnabled(false)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            // The hook runs after the default handling for every finished page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageLoaded(view, url)
            }

            // When the subclass turns interception off, or interceptUrl returns false, the default
            // client handles the request.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // 启用拦截且命中自定义协议时，交由应用内部处理
                if (shouldInterceptUrls() && interceptUrl(request)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.webChromeClient = chromeClient
        // 添加 JavaScript 接口以便 Web 与 Android 交互
        webView.addJavascriptInterface(action, "nftAppInterface")

        // Called last, so subclass changes override anything set above.
        onWebViewReady()
    }

    // 由网页设置标题栏文本
    fun setHeaderTitle(title: String?) {
        try {
            // A null title clears the centre text; errors are ignored.
            toolbar.setCenterTitle(title ?: "")
        } catch (t: Throwable) {
        }
    }

    // 处理来自网页的路由参数，映射到应用内页面
    fun handlePushUri(uri: Uri) {
        // 1.5 秒内的重复跳转忽略
        if (System.currentTimeMillis() - lastActionTime <= 1500L) return
        if (isAdded.not()) return
        // Maps the json code to a screen; an unknown code navigates nowhere.
        when (uri.getQueryParameter("json")) {
            "1" -> openHome()
            "2" -> openMyNfts()
            "3" -> openMine()
            "4" -> openNftHome()
            "5" -> openNftDetail(uri.getQueryParameter("id"), uri.getQueryParameter("sysMemberNftid"))
            "6" -> navigateToMain(appAction, HomeTab.ID_COLLECT)
            "7" -> openNftMarket()
            "8" -> navigateToMain(appAction, HomeTab.ID_MALL)
            "9" -> navigateToMain(appAction, HomeTab.ID_HOME)
        }
        // Stamped after any code that passes the checks, unknown ones included. A second request
        // 1000 ms later is dropped, while one at 1600 ms runs.
        lastActionTime = System.currentTimeMillis()
    }

    // 保存图片：http 地址交由后端下载，其余经 Glide 加载后转为 PNG 保存
    fun saveImage(url: String?) {
        try {
            if (isAdded.not() || url == null) return
            // The dialog is dismissed when a save result, a load failure or an exception arrives
            // below.
            val loading = LoadingDialog.show(childFragmentManager, getString(R.string.prompt_box_share_download_share_img))
            // The http prefix also covers https; any other string is loaded through Glide and
            // saved from the device.
            if (url.startsWith("http")) {
                viewModel.downloadShareImg(url).observe(viewLifecycleOwner) {
                    loading.dismiss()
                    if (it != null) {
                        ToastUtils.showShort(getString(R.string.prompt_box_share_download_share_Img_success, it))
                    } else {
                        ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                    }
                }
            } else {
                Glide.with(this).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            p1: Transition<in Drawable>?
                        ) {
                            try {
                                // A drawable that is not a BitmapDrawable throws here and falls
                                // into the catch, which shows the failure toast.
                                val bitmap = (resource as BitmapDrawable).bitmap
                                bitmap?.let {
                                    val outputStream = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality argument has no effect; the
                                    // bytes are held in memory and passed on as a stream.
                                    it.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                    val inputStream = ByteArrayInputStream(outputStream.toByteArray())
                                    // The save result is observed with the view lifecycle; a null
                                    // tip means failure, otherwise it fills the success message.
                                    viewModel.saveShareImg(
                                        "png",
                                        inputStream
                                    ).observe(viewLifecycleOwner) { tip ->
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            loading.dismiss()
                                            if (tip != null) {
                                                ToastUtils.showShort(
                                                    getString(
                                                        R.string.prompt_box_share_download_share_Img_success,
                                                        tip
                                                    )
                                                )
                                            } else {
                                                ToastUtils.showShort(
                                                    R.string.prompt_box_share_download_share_img_fail
                                                )
                                            }
                                        }
                                    }
                                }
                            } catch (t: Throwable) {
                                t.printStackTrace()
                                loading.dismiss()
                                ToastUtils.showShort(
                                    R.string.prompt_box_share_download_share_img_fail
                                )
                            }
                        }

                        // A failed load dismisses the dialog and shows the image failure toast.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            loading.dismiss()
                            ToastUtils.showShort(
                                R.string.prompt_box_share_download_share_img_fail
                            )
                        }

                        // Nothing to release, because the bitmap is used only inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // 保存视频：交由后端下载
    fun saveVideo(vodUrl: String?) {
        try {
            if (isAdded.not() || vodUrl == null) return
            // The success message reuses the image string, filled with the returned value; failure
            // uses the video string.
            val loading = LoadingDialog.show(childFragmentManager, getString(R.string.prompt_box_share_download_share_video))
            viewModel.downloadVideo(vodUrl).observe(viewLifecycleOwner) {
                loading.dismiss()
                if (it != null) {
                    ToastUtils.showShort(getString(R.string.prompt_box_share_download_share_Img_success, it))
                } else {
                    ToastUtils.showShort(R.string.prompt_box_share_download_share_video_fail)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // 控制标题栏与底部栏的显示，并设置状态栏颜色
    fun hiddenNav(hidden: Boolean, isHiddenBottomNav: Boolean = false) {
        try {
            // hidden = true removes the toolbar; false shows it.
            toolbar.setVisibility(if (hidden) View.GONE else View.VISIBLE)
            // The bottom bar shows only when hidden is true and isHiddenBottomNav is false: (true,
            // false) shows it, while (true, true) or any false first argument hides it.
            bottomBar.setVisibility(if (!isHiddenBottomNav && hidden) View.VISIBLE else View.GONE)
            if (activity != null) {
                // The colour is set on every call while an activity is attached, whatever the
                // flags are.
                setStatusBarColor(R.color.btn_primary_color_light)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Supplied by the subclass; setHeaderTitle and hiddenNav change it.
     */
    abstract val toolbar: AppToolbar

    /**
     * Supplied by the subclass; only hiddenNav changes its visibility.
     */
    abstract val bottomBar: View

    /**
     * Read on every use by lifecycle forwarding, configuration, scripts and back handling.
     */
    abstract val webView: WebView

    /**
     * Called from onPageFinished for each page; the default does nothing.
     */
    open fun onPageLoaded(view: WebView?, url: String?) {}

    // 是否启用 URL 拦截规则
    abstract fun shouldInterceptUrls(): Boolean

    abstract fun onWebViewReady() // 子类在 WebView 基本配置完成后追加配置

}
