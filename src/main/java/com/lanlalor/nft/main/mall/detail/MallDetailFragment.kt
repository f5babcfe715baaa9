/*
 * Shows a mall product's detail screen and takes the user from choosing a listing to a paid order.
 * The detail list starts from the navigation argument and is replaced once the fetched product
 * arrives. A purchase runs through a chain of ViewModel calls that each observe LiveData on the
 * view lifecycle: login, own-listing, real-identity and unpaid-order checks, then pre-order info,
 * then a pay type dialog. The chosen pay type and listing id are stored in fields. A web
 * verification page then shows over the screen, and its success URL triggers order creation. After
 * that comes WeChat or Alipay payment and a server-side payment check.
 */
package com.lanlalor.nft.main.mall.detail

import app.pay.PayResult
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiService as MelnoRel
import base.BaseFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SmsVerify
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import app.binding.FragmentMallDetailBinding
import app.dialog.LoadingDialog
import app.dialog.NeedPayOrderDialog
import app.dialog.ResultDialog
import app.dialog.ScaleImageDialog
import app.json.RequestMapper as GsonUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.login.navigateToLogin
import app.mall.sells.MallDetailAdapter
import app.mall.sells.MallDetailFragmentArgs
import app.mall.sells.MallSellsDialog
import app.base.MainNavDirections
import paytype.PayTypeDialog
import app.util.PriceFormatter
import dialog.IdCardVerifyDialog
import app.norbetor.FileChooserChromeClient
import bd.WxResponseBus as WechatRespBus

class MallDetailFragment : BaseFragment() {

    private var _binding: FragmentMallDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Enabled from creation, so it takes every system back press while the fragment is started and
     * routes it through navigateBack's web-history and overlay handling; errors are only printed.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    navigateBack()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val navArgs: MallDetailFragmentArgs by navArgs()
    /**
     * Scoped to the mall_navigation graph, so this instance is shared with the other fragments of
     * that graph rather than owned by this one.
     */
    private val viewModel: MallViewModel by hiltNavGraphViewModels(R.id.mall_navigation)
    private lateinit var mallDetailAdapter: MallDetailAdapter
    private var sellsDialog: MallSellsDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var webChromeClient: FileChooserChromeClient? = null
    /**
     * Set together with productId when a pay type is picked and read only later in createOrder,
     * after web verification succeeds; both stay null until then.
     */
    private var payType: Int? = null
    private var productId: String? = null
    private var needPayDialog: NeedPayOrderDialog? = null
    private var payTypeDialog: PayTypeDialog? = null
    /**
     * Collector for WeChat payment results; it is cancelled before a new one starts, so at most
     * one listens at a time.
     */
    private var payJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        // Created here but attached to the WebView only in setupWebView.
        webChromeClient = FileChooserChromeClient(this)
        // The adapter reports the tapped image index; the zoom viewer opens at that index only
        // when the current product has an image list.
        mallDetailAdapter = MallDetailAdapter { position ->
            mallDetailAdapter.product?.images?.let {
                ScaleImageDialog(it, position).show(childFragmentManager, "DialogScaleImageShow")
            }
        }
        // The child id must be registered, or the listener below never receives taps on that view.
        mallDetailAdapter.addChildClickViewIds(R.id.tv_full_show)
        mallDetailAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tv_full_show) {
                ToastUtils.showShort(getString(R.string.prompt_mall_detail_full_show))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_detail, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mallDetailAdapter
        // Pushes the toolbar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        // Unlike the system back button, the toolbar arrow skips navigateBack and leaves the
        // screen even while the verification page is showing.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnBuy.setOnClickListener {
            showSellsDialog()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; callbacks that run after this and touch binding would throw,
        // which is why several later blocks use runCatching.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        setupWebView()
    }

    private fun loadData() {
        // Without a product argument nothing is shown and no request is sent.
        navArgs.nftContent?.let {
            bindProduct(it)
            loadProduct(it.id)
        }
    }

    /**
     * Swaps the placeholder for the fetched product and clears the loading flag, so the adapter
     * redraws its items with full data.
     */
    private fun applyProduct(product: NFTProduct) {
        binding.setProduct(product)
        mallDetailAdapter.loading = false
        mallDetailAdapter.product = product
        mallDetailAdapter.refreshItems()
    }

    /**
     * Shows the argument's product at once in a loading state until applyProduct replaces it.
     */
    private fun bindProduct(product: NFTProduct) {

        binding.setProduct(product)
        mallDetailAdapter.loading = true
        mallDetailAdapter.product = product
        // item types shown in the detail list
        val list = arrayListOf<Int>()
        // Picks the first item type by product type: type 2 gives the list [2, 3, 4, 5], any other
        // type gives [1, 3, 4, 5].
        if (product.productType == 2) {
            list.add(2)
        } else {
            list.add(1)
        }
        list.add(3)
        list.add(4)
        list.add(5)
        mallDetailAdapter.setList(list)
    }

    private fun loadProduct(productId: String?) {
        if (productId != null) {
            // Observing on the view lifecycle stops updates once the view is gone; responses
            // without data are ignored and leave the list in its loading state.
            viewModel.getProductDetail(productId).observe(viewLifecycleOwner) {
                it.data?.let { product ->
                    applyProduct(product)
                }
            }
        }
    }


    private fun showSellsDialog() {
        // Dismisses any earlier instance first so sells dialogs don't stack; the listing picked in
        // the new one goes to checkAndBuy.
        sellsDialog?.dismiss()
        sellsDialog = MallSellsDialog(navArgs.nftContent?.id, viewModel) {
            checkAndBuy(it)
        }
        sellsDialog?.show(childFragmentManager, "MallSellsDialog")
    }

    /**
     * Each step starts only after the previous response arrives; the loading dialog opened here is
     * dismissed in every branch before a toast or the next dialog appears.
     */
    private fun checkAndBuy(b: MallSells) {
        if (!viewModel.isLoggedIn()) {
            navigateToLogin()
        } else if (viewModel.getCurrentUser()?.id?.toString() == b.userId) {
            ToastUtils.showShort(getString(R.string.prompt_mall_detail_cannot_buy_self))
        } else {
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            viewModel.verifyRealIdentity().observe(viewLifecycleOwner) { userStateResp ->
                if (!userStateResp.isSuccess) {
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(userStateResp.msg)
                } else {
                    if (userStateResp.data == true) {
                        // A listing without an id is queried with an empty string.
                        viewModel.getUnPayOrder(
                            b.id ?: ""
                        ).observe(viewLifecycleOwner) { unpaidResp ->
                            if (unpaidResp.data?.isExistNotPayOrder == true) {
                                loadingDialog?.dismiss()
                                needPayDialog?.dismiss()
                                // The dialog's action leaves for the order screens so the open
                                // unpaid order can be handled there.
                                val dialog = NeedPayOrderDialog { navigateToTarget() }
                                dialog.show(childFragmentManager, "NeedPayOrderDialog")
                                needPayDialog = dialog
                            } else {
                                viewModel.createOrderBefore(NftOrderReq(b.id)).observe(viewLifecycleOwner) { beforeInfoResp ->
                                    loadingDialog?.dismiss()
                                    val beforeInfo = beforeInfoResp.data
                                    if (beforeInfo != null) {
                                        showPayTypeDialog(b, beforeInfo)
                                    } else {
                                        ToastUtils.showShort(beforeInfoResp.msg)
                                    }
                                }
                            }
                        }
                    } else {
                        loadingDialog?.dismiss()
                        // An unverified user gets the identity dialog instead; the purchase is not
                        // resumed after verification, so the buy button must be tapped again.
                        startIdentityVerify()
                    }
                }
            }
        }
    }

    private fun startIdentityVerify() {
        // The callback receives the data entered in the dialog; on success the user info is
        // refreshed and the identity check is requested again without observing its result.
        val dialog = IdCardVerifyDialog(null, true) {
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            viewModel.reportRealIdentity(it).observe(viewLifecycleOwner) { it1 ->
                loadingDialog?.dismiss()
                if (it1.isSuccess) {
                    ToastUtils.showShort("认证成功")
                    viewModel.updateUserInfo()
                    viewModel.verifyRealIdentity()
                } else {
                    ToastUtils.showShort(it1.msg)
                }
            }
        }
        dialog.show(childFragmentManager, "VerifyRealIdentityDialog")
    }


    private fun showPayTypeDialog(b: MallSells, info: NftCreateBeforeInfo) {
        payTypeDialog?.dismiss()
        // A missing price is formatted as 0.0; the two flags from pre-order info decide which pay
        // types the dialog offers.
        payTypeDialog = PayTypeDialog(
            PriceFormatter.formatAmount(b.price ?: 0.0),
            info.wechatPay,
            aliPayEnabled = info.zhifubaoPay,
        ) {
            // Stores the choice for createOrder, then shows the verification page; no order is
            // created until that page reports success.
            payType = it
            productId = b.id
            binding.webView.loadUrl(MelnoRel.verificationImageUrl)
            binding.webView.visibility = View.VISIBLE
        }
        payTypeDialog?.show(childFragmentManager, "PayTypeDialog")

    }

    private fun setupWebView() {
        // The transparent background lets the verification page appear as an overlay above the
        // detail screen.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        val backgroundDrawable = binding.webView.background
        backgroundDrawable?.alpha = 0
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true //支持执行JavaScript
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.setSupportZoom(true) // 支持缩放
        settings.supportMultipleWindows() //多窗口
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //webview支持h5页面宽度自适应
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true //DOM存储接口
        settings.databaseEnabled = true
        binding.webView.webViewClient = object : com.tencent.smtt.sdk.WebViewClient() {
            // URLs whose host is one of the app's own hosts act as messages from the page and are
            // consumed here instead of being loaded.
            override fun shouldOverrideUrlLoading(
                view: com.tencent.smtt.sdk.WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url
                if (url != null) {
                    // the validation page reports back through urls with the app's own hosts
                    when (url.host) {
                        "com.lanlalor.ntf.validation_success" -> {
                            // The result arrives as JSON in the "json" query parameter; the
                            // overlay hides whenever it parses, but an order is created only when
                            // ret is 0. A missing parameter leaves the page showing.
                            url.getQueryParameter("json")?.let {
                                val smsVerify = GsonUtil.gson().fromJson<SmsVerify>(
                                    it,
                                    object : TypeToken<SmsVerify>() {}.type
                                )
                                smsVerify?.let {
                                    binding.webView.visibility = View.INVISIBLE
                                    if (smsVerify.ret == 0) {
                                        createOrder(smsVerify.randStr, smsVerify.ticket)
                                    }
                                }
                            }
                            return true
                        }
                        "com.lanlalor.ntf.validation_cancel" -> {
                            // Wrapped in runCatching because the view may already be destroyed
                            // when the page reports.
                            runCatching {
                                binding.webView.visibility = View.INVISIBLE
                            }
                            return true
                        }
                        "com.lanlalor.ntf.windowApp" -> {
                            // The page asks for the login token; it is pushed back by script.
                            syncTokenToWeb()
                            return true
                        }
                    }
                    // Any other host with the app's prefix is swallowed as well; all other URLs
                    // return false so the WebView loads them itself, and a null URL falls back to
                    // the default handling.
                    if (url.host?.startsWith("com.lanlalor.ntf") == true) {
                        return true
                    }
                    return false
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = webChromeClient
    }

    /**
     * Uses the pay type and listing id stored when the pay type was chosen, plus the verification
     * result's randStr and ticket.
     */
    private fun createOrder(randstr: String?, ticket: String?) {

        val nftOrderReq = NftOrderReq(productId, this.payType, randstr, ticket)
        viewModel.createOrder(nftOrderReq).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { order ->
                    if (this.payType == 0) wechatPay(order)
                    else {
                        aliPay(order)
                    }
                }
            } else {
                ResultDialog.show(
                    parentFragmentManager,
                    it.msg,
                )
            }

            // Runs after either outcome and dismisses whichever loading dialog was last stored in
            // the field.
            loadingDialog?.dismiss()

        }
    }

    /**
     * Back steps through the verification page's history first, then hides the overlay, and only
     * then leaves the screen.
     */
    private fun navigateBack() {
        runCatching {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (binding.webView.visibility == View.VISIBLE) {
                    binding.webView.visibility = View.INVISIBLE
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun navigateToTarget() {
        findNavController().navigate(MainNavDirections.toOrderNav())
    }


    private fun syncTokenToWeb() {
        // Sends the access token, or an empty string when there is none, with an always-empty
        // refresh token.
        val accessToken = viewModel.accountRepository.token
        val getData = GsonUtil.toJson(
            mapOf(
                "access_token" to (accessToken ?: ""),
                "refresh_token" to "",
            )
        )
        runCatching {
            // The script runs only when the page currently loaded matches the verification URL by
            // host and scheme.
            if (isValidationPage(binding.webView.url)) {
                binding.webView.loadUrl("javascript:windowIosApp($getData)")
            }
        }
    }

    /**
     * Null or empty URLs and URLs without a host never match; the path is ignored, so any page on
     * the same host and scheme counts.
     */
    private fun isValidationPage(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrEmpty()) return false
        val page = Uri.parse(pageUrl)
        val expected = Uri.parse(MelnoRel.verificationImageUrl)
        val host = page.host ?: return false
        return host.equals(expected.host, ignoreCase = true) &&
            page.scheme.equals(expected.scheme, ignoreCase = true)
    }

    private fun wechatPay(order: PayOrder) {
        // Orders without WeChat order info do nothing.
        order.wxOrderInfo?.let {
            WechatRespBus.pay(it)
            payJob?.cancel()
            // The collector starts after the pay request is sent and lives in the fragment's
            // lifecycleScope. It handles the first non-null result and then cancels itself. Code 0
            // with a pay id leads to the server check, code -1 shows the error text, and other
            // codes pass silently.
            payJob = lifecycleScope.launch {
                WechatRespBus.payResults().collectLatest { resp ->
                    resp?.let {
                        if (it.errCode == 0) {
                            order.payId?.let { it ->
                                queryPayResult(it)
                            }
                        } else if (it.errCode == -1) {
                            ToastUtils.showShort(it.errStr)
                        }
                        payJob?.cancel()
                    }
                }
            }
        }
    }

    private fun aliPay(order: PayOrder) {
        // payV2 blocks until the payment screen returns, so it runs off the main thread.
        Thread {
            runAliPay(order)
        }.start()
    }

    private fun runAliPay(order: PayOrder) {
        val result = PayTask(requireActivity()).payV2(order.orderInfo, true)
        val payResult = PayResult(result)
        // Results are handled back in lifecycleScope. Only status "9000" leads on: to the server
        // check when a pay id exists, otherwise to a dialog. Any other status shows the memo.
        lifecycleScope.launch {
            if (payResult.resultStatus == "9000") {
                order.payId?.takeIf { it.isNotEmpty() }?.let {
                    queryPayResult(it)
                }
                if (order.payId.isNullOrEmpty()) {
                    ResultDialog.show(
                        parentFragmentManager,
                        getString(R.string.prompt_box_check_pay_id_empty),
                    )
                }

            } else {
                ToastUtils.showShort(payResult.memo)
            }
        }

    }

    private fun queryPayResult(id: String) {
        // This loading dialog is shown on childFragmentManager, while the ones in the purchase
        // chain use parentFragmentManager.
        loadingDialog = LoadingDialog.show(
            childFragmentManager,
            StringUtils.getString(R.string.prompt_box_pay_check_result),
        )
        viewModel.checkPayResult(id).observe(viewLifecycleOwner) { resp ->
            loadingDialog?.dismiss()
            if (resp.isSuccess) {
                // A confirmed payment opens the order screens. An unconfirmed one reloads the
                // product detail and shows the server message, or a default failure text when none
                // is given.
                if (resp.data == true) {
                    navigateToTarget()
                    ToastUtils.showShort(StringUtils.getString(R.string.prompt_box_pay_check_result_success))
                } else {
                    loadProduct(navArgs.nftContent?.id)
                    ResultDialog.show(
                        parentFragmentManager,
                        resp.msg
                            ?: getString(
                                R.string.prompt_box_pay_failure
                            ),
                    )
                }
            } else {
                ResultDialog.show(
                    parentFragmentManager,
                    resp.msg
                        ?: getString(
                            R.string.prompt_box_pay_failure
                        ),
                )
            }
        }
    }
}
