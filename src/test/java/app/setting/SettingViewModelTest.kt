/*
 * Tests SettingViewModel over real account and API repositories that share one ApiCall, one DAO
 * and the StandInTest server. Each test logs a phone number in by SMS code, calls a view model
 * action and waits on the LiveData it returns. It then checks the server's copy of the member, the
 * local database and the view model's pending edit. Nickname edits, sign-out versus account
 * deletion, and the operation password are covered.
 */
package app.setting

import account.AccountApi
import account.AccountRepositoryImpl
import androidx.lifecycle.LiveData
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import repository.RepositoryProvider

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SettingViewModelTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    /**
     * Each test starts with no token on the shared ApiCall.
     */
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val api = ApiRepositoryImpl(apiCall)
    private val accountApi = AccountApi(apiCall)
    private val accounts = AccountRepositoryImpl(accountApi, dao, DataScopeModule.provideCoroutineScope())
    private val viewModel = SettingViewModel(object : RepositoryProvider {
        override fun getApiRepository() = api
        override fun getAccountRepository() = accounts
        // Asking for the prefs or getLongMaoRepository repository throws NotImplementedError, so
        // any path that reaches them fails the test.
        override fun getPrefsRepository() = TODO()
        override fun getLongMaoRepository() = TODO()
    })

    /**
     * Observes forever and idles the main looper every 5 ms until a non-null value arrives, then
     * returns it. If 10 s pass first, it throws no result. A LiveData that already holds a value
     * delivers it as soon as it is observed.
     */
    private fun <T> LiveData<T>.await(): T {
        var result: T? = null
        observeForever { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return result ?: error("no result")
    }

    private fun login(mobile: String) = runBlocking {
        // Waits up to 5 s for the first profile emission. It then requests a code, logs in with
        // the code read back from server.smsCode and returns the non-null login data.
        withTimeout(5000) { accounts.observeUserProfile().first() }
        api.verifySmsCode(SmsVerifyReq(mobile = mobile))
        accounts.loginByMobile(MobileLoginReq(mobile, server.smsCode(mobile))).data!!
    }

    /**
     * Runs the DAO read on Dispatchers.IO and blocks until it returns.
     */
    private fun <T> stored(read: () -> T) = runBlocking(Dispatchers.IO) { read() }

    /**
     * Reads the member straight from the server through accountApi, bypassing the view model and
     * the local database.
     */
    private fun memberOnStandIn() = runBlocking { accountApi.getUserInfo().data }

    @Test
    fun aChangedNicknameIsSavedOnTheServerAndInTheProfileAndThePendingEditIsCleared() {
        login("13800000101")
        viewModel.getUserReq().nickname = "Alice"
        assertTrue(viewModel.changeUserInfo().await().isSuccess)
        assertEquals("Alice", memberOnStandIn()?.nickName)
        assertEquals("Alice", stored { dao.getUser() }?.nickName)
        // After a successful change, the pending nickname on getUserReq is back to null.
        assertNull(viewModel.getUserReq().nickname)
    }

    @Test
    fun signingOutKeepsTheMemberButDeletingTheAccountRemovesIt() {
        val first = login("13800000102")
        assertTrue(viewModel.signOut().await().isSuccess)
        // Sign-out clears the stored token, and logging in again with the same number gives the
        // same member id. After deleteAccount the stored user is gone, and a new login gets a
        // different id.
        assertNull(stored { dao.getAccount() }?.token)
        assertEquals(first.id, login("13800000102").id)
        assertTrue(viewModel.deleteAccount().await().isSuccess)
        assertNull(stored { dao.getUser() })
        assertNotEquals(first.id, login("13800000102").id)
    }

    @Test
    fun anOperationPasswordOnceSetIsReportedAndOnlyTheSameDigitsVerify() {
        login("13800000103")
        // Before a password is set, hasPayPassword and getRecommendSw both read false. Setting
        // password through changeUserInfo turns both true.
        assertFalse(viewModel.hasPayPassword().await().data!!)
        assertFalse(viewModel.getRecommendSw().value!!)
        viewModel.getUserReq().password = "123456"
        assertTrue(viewModel.changeUserInfo().await().isSuccess)
        assertTrue(viewModel.hasPayPassword().await().data!!)
        assertTrue(viewModel.getRecommendSw().value!!)
        // A different six digits answers false as data, not as a failed call. Only the digits that
        // were set answer true.
        assertFalse(viewModel.verifyPayPassword("654321").await().data!!)
        assertTrue(viewModel.verifyPayPassword("123456").await().data!!)
    }
}
