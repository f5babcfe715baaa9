/*
 * Tests AccountRepositoryImpl under Robolectric against the server inherited from StandInTest. It
 * is built from the app's own modules: a DAO from the real database, ApiCall with the auth
 * interceptor, and AccountApi. The tests check three things: an SMS login stores the account and
 * gives later calls its token; a wrong code is refused with the server's message and nothing is
 * stored; and a token the server rejects marks the stored account and removes the user.
 */
package account

import app.account.User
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
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Config swaps in a plain Application, so none of the app's startup runs and the test builds
 * its own objects from the modules below.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class AccountRepositoryImplTest : StandInTest() {
    /**
     * Utils.init runs as a side effect of this first property, so it comes before every field
     * below, since properties initialise in declaration order.
     */
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    /**
     * The token starts null, so a test's first request goes out unauthenticated.
     */
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val api = ApiRepositoryImpl(apiCall)
    private val accountApi = AccountApi(apiCall)
    private val accounts = AccountRepositoryImpl(accountApi, dao, DataScopeModule.provideCoroutineScope())

    /**
     * Asks for an SMS code, reads the code the server issued for that mobile, and logs in with it.
     * [code] may change the code first and leaves it as it is by default.
     */
    private suspend fun login(mobile: String, code: (String) -> String = { it }): ApiResp<User> {
        assertTrue(api.verifySmsCode(SmsVerifyReq(mobile = mobile)).isSuccess)
        return accounts.loginByMobile(MobileLoginReq(mobile, code(server.smsCode(mobile))))
    }

    /**
     * DAO reads are moved to Dispatchers.IO, off the thread that runBlocking holds.
     */
    private suspend fun storedAccount() = withContext(Dispatchers.IO) { dao.getAccount() }

    @Test
    fun loginBySmsCodeStoresTheAccountAndLaterRequestsCarryItsToken() = runBlocking {
        // With no token the balance call fails, so its later success shows that the login's token
        // is being sent.
        assertFalse(api.getBalanceBrief().isSuccess)
        val user = login("13800000001")
        assertEquals("13800000001", user.data?.mobile)
        val token = storedAccount()?.token
        assertNotNull(token)
        assertEquals(token, apiCall.token)
        assertTrue(api.getBalanceBrief().isSuccess)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        // Adding a digit to the issued code makes sure it cannot match.
        val resp = login("13800000002") { it + "0" }
        assertFalse(resp.isSuccess)
        assertEquals("wrong verification code", resp.message)
        assertNull(storedAccount())
    }

    @Test
    fun aTokenTheServerRejectsFlagsTheAccountAndLogsOut() = runBlocking {
        login("13800000003")
        // Deleting the account on the server leaves the client still holding a token the server no
        // longer accepts. The next request is therefore reported as an invalid token.
        accountApi.deleteAccount()
        assertTrue(api.getBalanceBrief().isTokenInvalid)
        assertTrue(storedAccount()!!.isInvalidToken)
        assertNull(withContext(Dispatchers.IO) { dao.getUser() })
        assertTrue(withTimeout(5000) { accounts.observeLoggedIn().first { it } })
    }
}
