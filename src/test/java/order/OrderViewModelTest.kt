/*
 * Runs OrderViewModel and ResellViewModel against a backend process started once for the class
 * from a Python script. The tests cover an unpaid order's lifecycle, a payment notice posted
 * straight to the server, and cancelling a resale. Each test builds the same stack as signedIn:
 * one ApiCall shared by every repository, with the login done through AccountRepositoryImpl.
 * newOrder signs in and cancels any open unpaid order before creating one. Results are read
 * through await, which runs the main looper until the LiveData has a value.
 */
package order

import account.AccountApi
import account.AccountRepositoryImpl
import android.os.Looper
import androidx.lifecycle.LiveData
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInServer
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.nft.resell.ResellViewModel
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import game.LongMaoRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsRepository
import repository.AppRepositories

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class OrderViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own ApiCall and
     * repositories, while the server and its data last for the whole class.
     */
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val api = ApiRepositoryImpl(apiCall)
    private val accounts = AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope())
    private val repositories = AppRepositories(accounts, api, PrefsRepository(app), LongMaoRepository(apiCall))
    private val orders = OrderViewModel(repositories)

    /**
     * Waits for the first profile value before logging in, as signedIn does, and fails the test if
     * the login is refused.
     */
    private fun signIn(mobile: String, password: String) = runBlocking {
        accounts.observeUserProfile().first()
        assertTrue(accounts.loginByAccount(AccountLoginReq(mobile, password)).isSuccess)
    }

    /**
     * This is the same polling loop as gift.await: idle the looper, sleep 5 ms, and give up after
     * 10 s.
     */
    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value!!
    }

    /** Alice buys a listed item: a new unpaid order (she may hold one at a time, so an earlier one is cancelled). */
    private fun newOrder(item: String): String {
        signIn("13800000001", "alice123")
        // Status 0 lists unpaid orders, and each one is cancelled so the new order is the buyer's
        // only open order.
        orders.getOrderList(UserOrderReq(status = "0")).await().data!!.list!!.forEach {
            orders.cancelOrder(PayReq(it.orderNum)).await()
        }
        // The order is created directly through the API repository with the PAY_TYPE_ALI pay type,
        // and its order number is returned for the test to follow.
        return runBlocking { api.createNftOrder(NftOrderReq(item, NftOrderReq.PAY_TYPE_ALI)).data!!.orderNum!! }
    }

    /**
     * Keeps only the order with this number from the list for the given status, so other orders on
     * the server do not affect the checks.
     */
    private fun listed(status: String, orderNum: String) =
        orders.getOrderList(UserOrderReq(status = status)).await().data!!.list!!.filter { it.orderNum == orderNum }

    @Test
    fun anUnpaidOrderCanBePaidAgainOrCancelledOnce() {
        val orderNum = newOrder("5004")
        val unpaid = listed("0", orderNum).single()
        assertTrue(unpaid.isUnpaid)
        // remainingTime is compared with the current epoch milliseconds, so a fresh order's
        // deadline has to lie in the future.
        assertTrue(unpaid.remainingTime!!.toLong() > System.currentTimeMillis())
        // No payment has been made yet, so the pay check reports false.
        assertEquals(false, orders.checkPayResult(orderNum).await().data)
        // Continuing the payment returns a non-empty aliPayOrderInfo.
        assertTrue(orders.continuePay(PayReq(orderNum, 1)).await().data!!.aliPayOrderInfo!!.isNotEmpty())

        assertTrue(orders.cancelOrder(PayReq(orderNum)).await().isSuccess)
        // A cancelled order is listed under status 6.
        assertEquals(6, listed("6", orderNum).single().status)
        // A second cancel is refused, and the server's message is passed through.
        val again = orders.cancelOrder(PayReq(orderNum)).await()
        assertFalse(again.isSuccess)
        assertEquals("only an unpaid order can be cancelled", again.message)
    }

    @Test
    fun anOrderThePaymentProviderReportsPaidIsSeenPaid() {
        val orderNum = newOrder("5006")
        // The notice goes straight to the server's notify endpoint without passing through the
        // app, at the base URL read from the nft.baseUrl system property.
        val url = System.getProperty("nft.baseUrl") + "/api/v1/pay/notify"
        val body = RequestBody.create(MediaType.parse("application/json"), "{\"orderNum\":\"$orderNum\"}")
        // The response is closed at once, because only the effect on the server matters.
        OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().close()
        assertEquals(true, orders.checkPayResult(orderNum).await().data)
        // Once paid, the order is listed under status 1.
        assertEquals(1, listed("1", orderNum).single().status)
    }

    @Test
    fun cancellingAResaleEndsItsListingOnce() {
        // The resale test signs in as another seed member, one whose listing r5007 is on sale.
        signIn("13800000003", "carol123")
        val resales = ResellViewModel(repositories)
        val onSale = resales.getResellRecordList(ResellRecordReq(ResellRecordReq.STATUS_RESELLING)).await()
        assertTrue(onSale.data!!.list!!.any { it.id == "r5007" })
        assertTrue(resales.cancelResell("r5007").await().isSuccess)
        val cancelled = resales.getResellRecordList(ResellRecordReq(ResellRecordReq.STATUS_CANCELED)).await()
        // After cancelling, the listing appears under the cancelled status with resellStatus 6,
        // and a second cancel is refused.
        assertEquals(6, cancelled.data!!.list!!.single { it.id == "r5007" }.resellStatus)
        assertFalse(resales.cancelResell("r5007").await().isSuccess)
    }

    companion object {
        /**
         * One server serves every test in the class, so data changed by one test, such as
         * cancelled orders, is still there for the next.
         */
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun start() {
            // Starts the backend from this script before any test in the class runs.
            server = StandInServer("src/test/resources/paid_notice_backend.py")
        }

        /**
         * Closes the server after the last test.
         */
        @AfterClass
        @JvmStatic
        fun stop() = server.close()
    }
}
