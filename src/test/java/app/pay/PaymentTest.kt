/*
 * Drives Payment under Robolectric with a real BaseViewModel, built over the account database,
 * ApiCall and repositories, plus a Fragment added to a started FragmentActivity. The tests share
 * one Payment object. payByOrderData takes the order as JSON text and returns a PayOutcome. The
 * tests cover a missing or unreadable order, an Alipay order on a device without the wallet app,
 * and an order that needs no payment. The WeChat path is checked on its own through WxResponseBus.
 */
package app.pay

import account.AccountApi
import account.AccountRepositoryImpl
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.config.AppConfig
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import app.viewmodel.BaseViewModel
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.PayOrder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import bd.WxResponseBus

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * Properties initialise in declaration order, so Utils and the AppConfig URLs are set before
     * the database, ApiCall and view model below are built.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        Utils.init(it)
        AppConfig.setUrls("https://service.example", "https://service.example/nft")
    }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor())
    private val viewModel = BaseViewModel(
        AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope()), ApiRepositoryImpl(apiCall)
    )
    private val payment = Fragment().let { fragment ->
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment to the activity before Payment is given it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        Payment(viewModel, fragment)
    }

    @Test
    fun anOrderHandedOverByAPageMustBeThereAndReadable() = runBlocking {
        assertEquals(PayOutcome.Error("order is null"), payment.payByOrderData(null))
        // Truncated JSON must give an Error instead of throwing.
        assertTrue(payment.payByOrderData("{\"orderId\":") is PayOutcome.Error)
    }

    @Test
    fun alipayWithoutTheWalletAppLeavesTheOrderUnpaidAndNothingToPayIsPaid() = runBlocking {
        val order = PayOrder(orderId = "9001", payInfo = "app_id=0&biz_content={}&sign=none")
        // Without the wallet app the outcome is Cancel, and it still carries the order id 9001.
        val outcome = payment.payByOrderData(Gson().toJson(order), skipServerCheck = true)
        assertTrue(outcome is PayOutcome.Cancel)
        assertEquals("9001", outcome.readOrderId())
        val free = Gson().toJson(order.copy(needPay = false))
        // With needPay false and no skipServerCheck, the same order comes back as Payed with its
        // id.
        assertEquals(PayOutcome.Payed("9001"), payment.payByOrderData(free))
    }

    @Test
    fun wechatPayWithoutWechatAnswersAFailure() {
        // With WeChat absent, pay must post a result with errCode -1 and a non-null errStr, which
        // payResults can read at once.
        WxResponseBus.pay(com.tencent.mm.opensdk.modelpay.PayReq().apply { appId = "wx0000000000000000" })
        val answer = WxResponseBus.payResults().value!!
        assertEquals(-1, answer.errCode)
        assertNotEquals(null, answer.errStr)
    }
}
