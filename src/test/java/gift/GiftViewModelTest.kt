package gift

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
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import game.LongMaoRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsRepository
import repository.AppRepositories

@RunWith(RobolectricTestRunner::class)
class GiftViewModelTest {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val api = ApiRepositoryImpl(apiCall)
    private val accounts = AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope())
    private val viewModel = GiftViewModel(AppRepositories(accounts, api, PrefsRepository(app), LongMaoRepository(apiCall)))

    @Before
    fun signIn() = runBlocking {
        accounts.observeUserProfile().first()
        val resp = accounts.loginByAccount(AccountLoginReq(ALICE, "alice123"))
        assertTrue(resp.message, resp.isSuccess)
    }

    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value!!
    }

    @Test
    fun aGiftMovesTheItemToTheRecipientFoundByMobile() {
        viewModel.giftReq.apply { recordId = "5001"; productId = "1001" }
        assertTrue(viewModel.checkUserBeenSetGiftPassword().await().data == true)
        assertTrue(viewModel.checkGiftPassword("123456").await().data == true)
        val bob = viewModel.getUserInfoByMobile("13800000002").await()
        assertEquals("Bob", bob.data?.nickName)
        viewModel.giftReq.apply { mobile = bob.data?.mobile; password = "123456" }

        assertTrue(viewModel.giftNFTProduct().await().isSuccess)
        assertFalse(viewModel.giftNFTProduct().await().isSuccess)
        val records = viewModel.getRecordList(GiftRecordReq(allFlag = "")).await().data!!.list
        assertEquals("Bob", records.single().receivedName)
    }

    @Test
    fun aWrongPasswordAndAnUnknownRecipientAreRefused() {
        assertFalse(viewModel.checkGiftPassword("000000").await().data == true)
        val nobody = viewModel.getUserInfoByMobile("13900000000").await()
        assertFalse(nobody.isSuccess)
        assertEquals("no member with this mobile or address", nobody.message)
    }

    companion object {
        const val ALICE = "13800000001"
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StandInServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.close()
    }
}
