package order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.navigateToMain
import app.action.AppAction
import app.base.MainNavDirections
import app.binding.FragmentResellRecordListBinding as OrderListBinding
import app.dialog.ConfirmDialog
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.home.HomeTab
import app.pay.PayResult
import web.WebUrls
import paytype.PayTypeDialog
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.lanlalor.nft.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import decoration.GridSpaceItemDecoration as SpaceItemDecoration
import paging.appendPage as addPageData
import paging.refreshPage as setPageData
import widget.showPageState as showEmptyState
import viewmodel.createViewModelFactory as viewModelFactory
import bd.WxResponseBus

/**
 * 公共的订单列表界面，通过传入的状态不同展示不同的列表内容
 */
@AndroidEntryPoint
class OrderListFragment : BaseHiltFragment() {

    /**
     * newInstance stores the status filter under KEY_STATUS, and the lazy status property reads it
     * back. A null status gives the list of all orders. Status "0" gives the unpaid list, as the
     * branches in onResume and refreshPayingItems show.
     */
    companion object {
        const val KEY_STATUS = "OrderListFragment_key_status"
        fun newInstance(status: String? = null): OrderListFragment {
            return OrderListFragment().apply {
                arguments = bundleOf(KEY_STATUS to status)
            }
        }
    }

    /**
     * Injected by Hilt and used only when navigateToMain leaves this list for a home tab.
     */
    @Inject
    lateinit var appAction: AppAction

    /**
     * The view model is scoped to the order_navigation graph, so every fragment in that graph
     * shares one OrderViewModel instance while the graph is on the back stack.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.order_navigation) { viewModelFactory(this) }
    private val adapter by lazy { OrderListAdapter() }
    /**
     * The status is read lazily from the arguments set by newInstance. A missing key gives null,
     * which the code treats as the list of all orders.
     */
    private val status: String? by lazy { requireArguments().getString(KEY_STATUS) }
    /**
     * One request object serves every page. refreshOrders resets its page and loadOrders
     * increments it before each call, so its page field is the paging cursor for both paths.
     */
    private val request by lazy { UserOrderReq(status = status) }

    /**
     * The binding is set in onCreateView and cleared in onDestroyView. getBinding only works
     * between those two calls.
     */
    private var binding: OrderListBinding? = null
    private fun getBinding() = binding!!
    private var payDialog: LoadingDialog? = null
    private var payTypeDialog: PayTypeDialog? = null


    /**
     * Holds the coroutine that listens for WeChat payment results, so a new payment can cancel the
     * old listener before starting its own.
     */
    private var payJob: Job? = null

    /**
     * The adapter is a lazy field that outlives the view, so its listeners are wired once here
     * rather than each time a view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.run {
            loadMoreModule.setOnLoadMoreListener { loadOrders() }
            addChildClickViewIds(R.id.but_action, R.id.but_start)
            setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
            setOnItemClickListener { _, view, position -> onItemChildLongClick(view, position) }
            // The adapter calls this with the position of an order whose payment window ran out.
            // The work is posted to the RecyclerView with a 500 ms delay and wrapped in
            // runCatching, because that position may no longer match the data by then.
            onExpired = { position ->
                getBinding().recyclerView.postDelayed({
                    runCatching {
                        // In the unpaid list an expired order no longer belongs, so its row is
                        // removed. In any other list the order is kept and changed locally to
                        // status 6 with the cancelled label, without reloading from the server.
                        if (status == "0") {
                            removeAt(position)
                            notifyItemChanged(0, itemCount)
                        } else {
                            // 单个刷新
                            val item = data[position]
                            item.status = 6
                            item.statusName = "已取消"
                            notifyItemChanged(position)
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }, 500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, because the fragment manager adds the
        // returned root to the container itself.
        binding = OrderListBinding.inflate(inflater, container, false)
        getBinding().run {
            refreshLayout.setOnRefreshListener { onSmartRefresh() }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(10f)))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The polling timer runs only for the all-orders list and the status "0" list. onPause
        // cancels it under the same condition, so each start is paired with a cancel.
        if (status.isNullOrEmpty() || status == "0") {
            // 如果是全部或者未支付的情况需要定时器轮询
            refreshTimer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (status.isNullOrEmpty() || status == "0") {
            refreshTimer.cancel()
        }
    }

    /**
     * The first page is requested each time a view is created, so coming back from the back stack
     * reloads the list from page one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 触发请求
        refreshOrders()
    }

    /**
     * The page is incremented before the request. The response is appended through addPageData,
     * which also receives the request.
     */
    private fun loadOrders() {
        request.incrementPage()
        viewModel.getOrderList(request)
            .observe(viewLifecycleOwner) { resp -> adapter.addPageData(resp, request) }
    }

    /**
     * Resets to the first page. The response replaces the adapter data through setPageData, which
     * is also given refreshLayout, and the same response goes to emptyView with the no-orders
     * text.
     */
    private fun refreshOrders() {
        request.resetPage()
        viewModel.getOrderList(request)
            .observe(viewLifecycleOwner) { resp ->
                adapter.setPageData(resp, getBinding().refreshLayout)
                getBinding().emptyView.showEmptyState(resp, "暂无订单")
            }
    }

    /**
     * Rows are notified with payload true, so the adapter gets a partial-change payload rather
     * than a plain rebind. In the all-orders list only unpaid rows are notified: if only items 0
     * and 2 are unpaid, only those two indices are notified.
     */
    private fun refreshPayingItems() {
        if (status.isNullOrEmpty()) {
            // 全部列表时只刷新待支付订单
            adapter.data.forEachIndexed { index, order ->
                val item = order as Order
                if (item.isUnpaid) {
                    adapter.notifyItemChanged(index, true)
                }
            }
        } else {
            // 指定状态的列表是待支付订单，全部刷新
            adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
        }
    }

    /**
     * 手动下拉刷新触发，刷新整个列表
     */
    private fun onSmartRefresh() {
        refreshOrders()
    }

    /**
     * 订单操作按钮点击事件
     */
    private fun onItemChildClick(view: View, position: Int) {
        // but_action dispatches on the order status: 0 opens the pay-type dialog, 6 or 7 opens
        // openAfterSale, 5 opens openLogin, and any other value opens the detail page. but_start
        // acts only on status 0 and asks to cancel.
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.but_action -> when (item.status) {
                0 -> showPayTypeDialog(item) // 待支付，继续支付
                6, 7 -> openAfterSale(item)
                5 -> openLogin()
                else -> openOrderDetail(item)
            }
            R.id.but_start -> if (item.status == 0) {
                // 确认是否取消已定的订单
                showCancelConfirm(item)
            }
        }
    }

    /**
     * 跳转订单详情
     */
    private fun onItemChildLongClick(view: View, position: Int) {
        // Registered through setOnItemClickListener, so a plain tap on a row opens the detail
        // page.
        val item = adapter.getItem(position)
        openOrderDetail(item)
    }

    /**
     * 弹出订单支付方式对话框
     */
    private fun showPayTypeDialog(b: Order) {
        // The old dialog is dismissed first, so only one pay-type dialog is shown at a time. The
        // callback argument is the chosen pay type: 0 goes to WeChat and any other value goes to
        // Alipay. Each wallet is enabled only when its status flag equals 1.
        payTypeDialog?.dismiss()
        payTypeDialog = PayTypeDialog(b.price, b.wxPayStatus == 1, aliPayEnabled = b.aliPayStatus == 1) {
            // The loading dialog stays up while continuePay runs and closes after any response. On
            // failure the list reloads and the server message is shown. A successful response with
            // null data only closes the dialog.
            payDialog = LoadingDialog.show(childFragmentManager)
            viewModel.continuePay(PayReq(orderNum = b.orderNum, payType = it))
                .observe(viewLifecycleOwner) { resp ->
                    if (resp.isSuccess()) {
                        resp.data?.let { order ->
                            if (it == 0) {
                                wechatPay(order, b)
                            } else {
                                startAliPay(order, b)
                            }
                        }
                    } else {
                        refreshOrders()
                        ResultDialog.show(parentFragmentManager, resp.msg)
                    }
                    payDialog?.dismiss()
                }
        }
        payTypeDialog?.show(childFragmentManager, "PayTypeDialog")
    }

    /**
     * 弹出取消订单确认窗口
     */
    private fun showCancelConfirm(b: Order) {
        // After the user confirms, cancelOrder runs under a loading dialog. On success the list
        // reloads from page one; on failure the message is shown as a toast.
        ConfirmDialog("是否取消订单？", "确认") {
            val dialog = LoadingDialog.show(childFragmentManager)
            viewModel.cancelOrder(PayReq(orderNum = b.orderNum))
                .observe(viewLifecycleOwner) { resp ->
                    dialog.dismiss()
                    if (resp.isSuccess()) {
                        refreshOrders()
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                }
        }.show(childFragmentManager, "ConfirmDialog")
    }

    private fun openLogin() {
        navigateToMain(appAction, HomeTab.ID_COLLECT)
    }

    private fun openAfterSale(order: Order) {
        navigateToMain(appAction, HomeTab.ID_HOME)
    }

    private fun openOrderDetail(order: Order) {
        // An order without an order number does nothing. Web orders open the web detail URL, and
        // all other orders open the native detail screen.
        order.orderNum?.let { orderNum ->
            if (order.isWebOrder) {
                findNavController().navigate(
                    MainNavDirections.toWebFragment(
                        WebUrls.orderDetailUrl(orderNum),
                        StringUtils.getString(R.string.title_order_detail)
                    )
                )
            } else {
                findNavController().navigate(OrderFragmentDirections.toOrderDetail(orderNum))
            }
        }
    }

    private fun queryPayResult(c: String, b: Order) {
        payDialog = LoadingDialog.show(
            fm = childFragmentManager,
            prompt = StringUtils.getString(R.string.prompt_box_pay_check_result)
        )
        // c is the order number, passed in after the payment client reports success. The detail
        // page opens only when the server confirms with data equal to true. Otherwise the list
        // reloads and a dialog shows the server message, or the fallback failure text.
        viewModel.checkPayResult(c).observe(viewLifecycleOwner) { resp ->
            payDialog?.dismiss()
            if (resp.isSuccess() && resp.data == true) {
                // 跳转到订单详情页面
                if (b.isWebOrder) {
                    findNavController().navigate(
                        MainNavDirections.toWebFragment(
                            WebUrls.orderDetailUrl(c)
                        )
                    )
                } else {
                    findNavController().navigate(
                        OrderFragmentDirections.toOrderDetail(c)
                    )
                }
            } else {
                // 刷新列表
                refreshOrders()
                // 展示支付失败提示
                ResultDialog.show(
                    parentFragmentManager,
                    resp.msg ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    /**
     * 微信支付处理
     */
    private fun wechatPay(payOrder: PayOrder, order: Order) {
        val info = payOrder.wxOrderInfo
        // Runs only when WeChat order info is present. After sending the payment, the previous
        // listener is cancelled and a new one collects payResults. Null results are ignored, and
        // the first non-null result ends the job. errCode 0 checks the server, -1 shows errStr,
        // and any other code just stops listening.
        if (info != null) {
            WxResponseBus.pay(info)
            payJob?.cancel()
            payJob = lifecycleScope.launch {
                WxResponseBus.payResults().collectLatest { resp ->
                    if (resp != null) {
                        if (resp.errCode == 0) {
                            // 支付成功
                            payOrder.orderNum?.run { queryPayResult(this, order) }
                        } else if (resp.errCode == -1) {
                            // 支付失败
                            ToastUtils.showShort(resp.errStr)
                        }
                        payJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * 支付宝支付处理
     */
    private fun startAliPay(
        payOrder: PayOrder,
        order: Order
    ) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread.
        Thread { runAliPay(payOrder, order) }.start()
    }

    private fun runAliPay(
        payOrder: PayOrder,
        order: Order
    ) {
        val payTask = PayTask(requireActivity())
        val alipayPayMap = payTask.payV2(payOrder.orderInfo, true)
        val result = PayResult(alipayPayMap)
        // The result goes back through lifecycleScope, so the dialogs and navigation run on the
        // main thread.
        lifecycleScope.launch {
            // On status "9000" the server is asked to confirm the payment. A null or empty order
            // number shows the empty-id prompt. Any other status shows result.memo as a toast.
            if (result.resultStatus == "9000") {
                payOrder.orderNum?.run { queryPayResult(this, order) }
                if (payOrder.orderNum.isNullOrEmpty()) {
                    ResultDialog.show(
                        parentFragmentManager,
                        getString(R.string.prompt_box_check_pay_id_empty)
                    )
                }
            } else {
                ToastUtils.showShort(result.memo)
            }
        }
    }

    /**
     * 定时刷新待支付订单，尽量减小刷新范围
     */
    private val refreshTimer by lazy {
        // Runs for 30 minutes and ticks every 1000 ms, so refreshPayingItems is called up to 1800
        // times plus once on finish. There is only one lazy instance, so each start in onResume
        // restarts the full 30-minute countdown.
        object : CountDownTimer(30 * 60 * 1000L, 1000L) {
            override fun onFinish() = refreshPayingItems()
            override fun onTick(l: Long) = refreshPayingItems()
        }
    }

}
