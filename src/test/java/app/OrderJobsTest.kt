package app

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.toast
import app.JobSteps.webPage
import app.apicall.StandInServer
import app.binding.OrderDetailBindingBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.order.OrderFragment
import com.lanlalor.nft.order.detail.OrderDetailFragment
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /** [mobile]'s new unpaid order for [item] on the stand-in (a member holds one at a time: an earlier one is cancelled). */
    private fun newOrder(mobile: String, password: String, item: String): JSONObject {
        // Status "0" selects only unpaid orders. Each one is cancelled first, so the create call
        // below never meets an earlier open order of the same member.
        val unpaid = orders(mobile, password, "0")
        for (i in 0 until unpaid.length()) cancel(mobile, password, unpaid.getJSONObject(i).getString("orderNum"))
        // The returned data object carries the orderNum that the callers pass on to the list,
        // detail and payment steps.
        return standIn(mobile, password, "POST", "/api/v1/order/orderMain/nftResellCreate", """{"nftId":"$item","payType":1}""")
            .getJSONObject("data")
    }

    private fun cancel(mobile: String, password: String, orderNum: String) =
        standIn(mobile, password, "POST", "/api/v1/order/orderMain/cancelOrder", """{"orderNum":"$orderNum"}""")

    /**
     * A null status adds no filter, so orders of every status come back. pageSize=100 fetches them
     * in one page, enough for the 11 orders that f1 counts.
     */
    private fun orders(mobile: String, password: String, status: String? = null) =
        standIn(mobile, password, "GET", "/api/v1/order/orderMain/list?pageSize=100" + (status?.let { "&status=$it" } ?: ""))
            .getJSONObject("data").getJSONArray("list")

    /** Alice's order [orderNum] as the stand-in has it. */
    private fun alices(orderNum: String): JSONObject = standIn("13800000001", "alice123", "GET", "/api/v1/order/orderMain/list?id=$orderNum")
        .getJSONObject("data").getJSONArray("list").getJSONObject(0)

    /** Alice, signed in, on her orders with a new unpaid order for [item]: the screen and the order's number. */
    private fun aliceOnHerOrders(item: String): Pair<AppActivity, String> {
        // The order is created before sign-in, so the list loaded when the screen opens already
        // holds it.
        val orderNum = newOrder("13800000001", "alice123", item).getString("orderNum")
        val activity = signedIn("13800000001", "alice123")
        openOrders(activity)
        return activity to orderNum
    }

    /** The provider's notice that an order is paid (only the tests' stand-in takes it). */
    private fun providerNotice(orderNum: String) {
        val c = URL(System.getProperty("nft.baseUrl") + "/api/v1/pay/notify").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"orderNum":"$orderNum"}""".toByteArray()) }
        // Code 0 is required, so a refused notice fails here and not later as a puzzling unpaid
        // detail screen.
        assertEquals(0, JSONObject(c.inputStream.reader().readText()).getInt("code"))
    }

    /** My orders, opened from a page of the mine tab (route code 1 of the bridge). */
    private fun openOrders(activity: AppActivity): OrderFragment {
        // Code 1 on the page's bridge is the route the app itself takes to My orders. screen then
        // returns the fragment that became current.
        webPage(activity).onNavigation(1, null)
        return screen(activity)
    }

    private fun selectTab(activity: AppActivity, position: Int) {
        // Positions follow the tab labels that f1 asserts: 0 All, 1 Unpaid, 2 Paid, 3 Canceled.
        val orders = screen<OrderFragment>(activity)
        orders.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        // The idle gives the newly selected tab time to show its page and start its load.
        AppStart.idle(300)
    }

    /** The list of the tab shown now. */
    private fun shownList(): RecyclerView =
        AppStart.windows().firstNotNullOf { findShown(it) { v -> v is RecyclerView && v.adapter is order.OrderListAdapter } } as RecyclerView

    /**
     * Depth-first search that drops any view not shown or with no visible rectangle, so lists on
     * pages that are not on screen are skipped. The first match in child order wins.
     */
    private fun findShown(view: View, match: (View) -> Boolean): View? = when {
        // A hidden parent ends the whole branch, because its children cannot be on screen either.
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> null
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), match) }
        else -> null
    }

    /** Taps the view [id] of the list row of order [orderNum]. */
    private fun tapInRow(orderNum: String, id: Int) {
        // The list may still be loading, or the row not yet bound, when a test asks. The row is
        // looked up again after the wait because the condition's result is not kept.
        AppStart.waitFor("the row of $orderNum") { rowOf(orderNum) != null }
        rowOf(orderNum)!!.findViewById<View>(id).performClick()
        AppStart.idle()
    }

    private fun rowOf(orderNum: String): View? {
        val list = shownList()
        val adapter = list.adapter as order.OrderListAdapter
        // The row's view exists only once the order is in the adapter's data and its holder is
        // laid out. In every other case null comes back, which the waits above use as "not yet".
        val position = adapter.data.indexOfFirst { it.orderNum == orderNum }
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Collects, in child order, the non-blank text of each shown TextView below the view. A null
     * view, or a view that is neither kind, gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The id of the bottom navigation item selected now, used to tell which tab the main screen
     * landed on.
     */
    private fun tab() = AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId

    /** Chooses [type] in the pay-type dialog and pays. */
    private fun payWith(type: Int) {
        // The dialog counts as open once its "WeChat Pay" label is on screen. type is the view id
        // of a wallet row, such as R.id.parent_ali, and is clicked before the pay button.
        AppStart.waitFor("the pay-type dialog") { AppStart.texts().contains("WeChat Pay") }
        AppStart.click(type)
        AppStart.click(R.id.but_pay)
    }

    @Test
    fun f1_myOrdersByStatusWithLoadMoreAndTheLiveCountdown() {
        // Ten orders are created and cancelled, then one is left unpaid, for the 11 orders
        // asserted below. That is one more than the first page of 10, so reaching the end of the
        // list has to load a second page.
        repeat(10) { cancel("13800000003", "carol123", newOrder("13800000003", "carol123", "5004").getString("orderNum")) }
        val unpaid = newOrder("13800000003", "carol123", "5003").getString("orderNum")
        val activity = signedIn("13800000003", "carol123")
        openOrders(activity)
        assertTrue(AppStart.texts().containsAll(listOf("All", "Unpaid", "Paid", "Canceled")))
        AppStart.waitFor("the first page") { (shownList().adapter as order.OrderListAdapter).data.size == 10 }
        // Minutes 00 to 04 and any seconds: the prompt shows less than five minutes left. The text
        // read after more than a second must differ from the first one, which proves the countdown
        // ticks.
        val countdown = Regex("Unpaid 0[0-4]:[0-5]\\d")
        val first = texts(rowOf(unpaid)).single { countdown.matches(it) }
        Thread.sleep(1100)
        AppStart.waitFor("the countdown to go on") { texts(rowOf(unpaid)).any { countdown.matches(it) && it != first } }

        // Scrolling to the last item is what asks the list for its next page.
        shownList().run { scrollToPosition(adapter!!.itemCount - 1) }
        AppStart.waitFor("the next page") { (shownList().adapter as order.OrderListAdapter).data.size == 11 }
        assertEquals(11, orders("13800000003", "carol123").length())

        selectTab(activity, 1)
        AppStart.waitFor("the unpaid order alone") { (shownList().adapter as order.OrderListAdapter).data.map { it.orderNum } == listOf(unpaid) }
        selectTab(activity, 2)
        AppStart.waitFor("no paid orders") { "暂无订单" in AppStart.texts() }
        selectTab(activity, 3)
        AppStart.waitFor("the cancelled orders") { (shownList().adapter as order.OrderListAdapter).data.size == 10 }
    }

    @Test
    fun f2_anUnpaidOrderPaidFromTheListStaysUnpaidWithEitherWallet() {
        val (_, orderNum) = aliceOnHerOrders("5006")
        for ((wallet, payMethod) in listOf(R.id.parent_ali to 1, R.id.parent_wx to 0)) {
            // The reset makes the toast wait below see only this round's toast.
            ShadowToast.reset()
            tapInRow(orderNum, R.id.but_action)
            assertTrue(AppStart.texts().contains("66.00"))
            payWith(wallet)
            AppStart.waitFor("the wallet's answer") { toast() != null }
            assertEquals(0 to payMethod, alices(orderNum).let { it.getInt("status") to it.getInt("payMethod") })
        }
        // After both rounds the last toast is WeChat's, raised because the WeChat app is missing
        // on the test device.
        assertEquals("WeChat is not installed", toast())
    }

    @Test
    fun f3_anUnpaidOrderIsCancelledAfterTheConfirmDialogAndThenLeadsHome() {
        val (activity, orderNum) = aliceOnHerOrders("5007")
        // but_start on an unpaid row asks to cancel it. The order changes only after the confirm
        // dialog is accepted.
        tapInRow(orderNum, R.id.but_start)
        AppStart.waitFor("the confirm dialog") { "是否取消订单？" in AppStart.texts() }
        AppStart.click(R.id.btn_confirm)
        AppStart.waitFor("the refreshed list") { texts(rowOf(orderNum)).containsAll(listOf("Cancelled", "去逛逛")) }
        assertEquals(6, alices(orderNum).getInt("status"))
        tapInRow(orderNum, R.id.but_action)
        AppStart.waitFor("the home tab") { AppStart.destination(activity) == R.id.mainFragment && tab() == R.id.navigation_home }
    }

    @Test
    fun f4_anOrdersDetailShowsItsStatusAndCountdownAndPaysAsTheStatusSays() {
        val (activity, orderNum) = aliceOnHerOrders("5008")
        AppStart.waitFor("the row") { rowOf(orderNum) != null }
        // Tapping the row itself, not one of its buttons, opens the order's detail screen.
        rowOf(orderNum)!!.performClick()
        val detail = DataBindingUtil.getBinding<OrderDetailBindingBase>(screen<OrderDetailFragment>(activity).requireView())!!
        val shown = alices(orderNum)
        AppStart.waitFor("the order") { detail.txtStatus.text.toString() == "Unpaid" }
        assertEquals(listOf("Total ¥22.00", "1", shown.getString("sn"), shown.getString("createTime"), "Pay now"),
            listOf(detail.txtAmount, detail.txtQuantity, detail.txtSn, detail.txtCreateTime, detail.btnAction).map { it.text.toString() })
        // Pay time and pay method stay hidden while the order is unpaid.
        assertFalse(detail.txtPayTime.isShown || detail.titlePayMethod.isShown)
        // Gives the countdown prompt a second to start before its text is matched.
        AppStart.idle(1000)
        assertTrue(detail.txtPrompt.text.toString(), Regex("0[0-4]:[0-5]\\d 后订单取消").matches(detail.txtPrompt.text))
        detail.btnAction.performClick()
        payWith(R.id.parent_ali)
        AppStart.waitFor("Alipay's answer") { toast() != null }
        // The wallet's answer alone leaves the order unpaid. Only the provider notice below marks
        // it paid.
        assertEquals(0, alices(orderNum).getInt("status"))

        providerNotice(orderNum)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the list, the Paid tab (position 2) now holds the order, and its action button
        // opens the paid detail screen.
        selectTab(activity, 2)
        tapInRow(orderNum, R.id.but_action)
        val paid = DataBindingUtil.getBinding<OrderDetailBindingBase>(screen<OrderDetailFragment>(activity).requireView())!!
        AppStart.waitFor("the paid order") { paid.txtStatus.text.toString() == "Paid" }
        assertEquals(listOf(alices(orderNum).getString("payTime"), "Alipay"), listOf(paid.txtPayTime.text.toString(), paid.txtPayMethod.text.toString()))
        // A paid order offers no further action.
        assertFalse(paid.btnAction.isShown)
    }

    @Test
    fun f4_aCompletedOrderLeadsToTheCollection() {
        val activity = signedIn("13800000002", "bob12345")
        openOrders(activity)
        tapInRow("NO202408019001", R.id.but_action)
        AppStart.waitFor("the collect tab") { AppStart.destination(activity) == R.id.mainFragment && tab() == R.id.navigation_collect }
    }

    @Test
    fun n4_aPagePaysItsOrderWithAlipayAndIsToldToRefresh() {
        val payOrder = newOrder("13800000001", "alice123", "5005")
        val activity = signedIn("13800000001", "alice123")
        val page = webPage(activity)
        // aliPay takes the order's JSON, URI-encoded, as a page would pass it.
        page.aliPay(android.net.Uri.encode(payOrder.toString()))
        AppStart.waitFor("Alipay's answer") { toast() != null }
        val x5 = screen<com.lanlalor.nft.web.WebFragment>(activity).requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        // The SDK WebView's inner view is cast to the platform WebView, so Robolectric's shadow
        // can report the last script the app ran in the page.
        AppStart.waitFor("the page told") { shadowOf(x5.view as android.webkit.WebView).lastEvaluatedJavascript == "javascript:orderStatusBy()" }
        assertEquals(0, alices(payOrder.getString("orderNum")).getInt("status"))

        ShadowToast.reset()
        // A cut-off JSON text makes parsing fail, and the parser's "End of input" message reaches
        // the member as a toast.
        page.aliPay(android.net.Uri.encode("{\"orderId\":"))
        AppStart.waitFor("the code's message") { toast()?.contains("End of input") == true }
    }

    @Test
    fun aDialogOpenWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        val orderNum = newOrder("13800000001", "alice123", "5006").getString("orderNum")
        // The controller is kept so that recreate can rebuild the activity while the pay-type
        // dialog is open.
        val controller = AppStart.launchAndAgree()
        AppStart.signIn(controller.get(), "13800000001", "alice123")
        openOrders(controller.get())
        tapInRow(orderNum, R.id.but_action)
        AppStart.waitFor("the pay-type dialog") { AppStart.texts().contains("WeChat Pay") }
        controller.recreate()
        AppStart.idle(500)
        // After the rebuild no pay-type dialog may remain, and the order's row must come back in
        // the rebuilt list.
        assertFalse(AppStart.fragments(controller.get()).any { it is paytype.PayTypeDialog })
        assertTrue(rowOf(orderNum) != null)
    }

    @Test
    fun anOrderClosedMeanwhileIsNeitherPaidNorCancelledAgain() {
        val (_, orderNum) = aliceOnHerOrders("5009")
        AppStart.waitFor("the row") { rowOf(orderNum) != null }
        cancel("13800000001", "alice123", orderNum)
        tapInRow(orderNum, R.id.but_start)
        AppStart.click(R.id.btn_confirm)
        AppStart.waitFor("the refusal") { toast() == "only an unpaid order can be cancelled" }
        tapInRow(orderNum, R.id.but_action)
        payWith(R.id.parent_ali)
        AppStart.waitFor("the stand-in's message") { "this order is not waiting for payment" in AppStart.texts() }
    }

    companion object {
        /**
         * Shared by every test of the class: started before the first test from the paid-notice
         * script and closed after the last.
         */
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            server = StandInServer("src/test/resources/paid_notice_backend.py")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.close()
    }
}
