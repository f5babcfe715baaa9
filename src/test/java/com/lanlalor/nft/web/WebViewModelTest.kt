/*
 * Tests WebViewModel with real account and API repositories, a PrefsRepository over the
 * application and the StandInTest server. One test logs in by SMS and checks that a page URL is
 * emitted together with the member's tokens. One checks that files fetched from the server land in
 * the Pictures or Movies folder under the app's folder name. One checks that the buy notice flag
 * clears after confirmation. Main-thread work is driven by idling the main looper inside polling
 * loops with timeouts.
 */
package com.lanlalor.nft.web

import account.AccountApi
import account.AccountRepositoryImpl
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.config.AppConfig
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import kotlinx.coroutines.Dispatchers
import ad.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.PrefsRepository

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class WebViewModelTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val api = ApiRepositoryImpl(apiCall)
    private val accounts = AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope())
    private val viewModel = WebViewModel(accounts, api, PrefsRepository(app))

    private suspend fun login(mobile: String) {
        // Requests a code, then logs in with the code that server.smsCode returns. Both steps must
        // succeed.
        assertTrue(api.verifySmsCode(SmsVerifyReq(mobile = mobile)).isSuccess)
        assertTrue(accounts.loginByMobile(MobileLoginReq(mobile, server.smsCode(mobile))).isSuccess)
    }

    @Test
    fun aPageUrlIsHandedOnWithTheMembersTokens() = runBlocking {
        login("13800000011")
        // The token stored locally after login is the one the page must receive as access_token.
        val token = withContext(Dispatchers.IO) { dao.getAccount() }!!.token
        // WebViewPage collects before the fragment hands the URL over, both on the main thread
        var r: TokenResult? = null
        val page = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.urlWithToken.collect { r = it } }
        viewModel.urlHandler("http://h5.example/index.html#/mine")
        // r.token is JSON text. Until a result arrives, an empty object is parsed instead, so the
        // loop can look for access_token without null checks.
        val tokens = { JsonParser.parseString(r?.token ?: "{}").asJsonObject }
        // Polls every 20 ms for up to 5 s, idling the main looper each time.
        withTimeout(5000) { while (!tokens().has("access_token")) { ShadowLooper.idleMainLooper(); delay(20) } }
        // The collector runs in its own scope, so it is cancelled here before the checks.
        page.cancel()
        assertEquals("http://h5.example/index.html#/mine", r!!.url)
        assertEquals(token, tokens()["access_token"].asString)
    }

    @Test
    fun aPageSavesPicturesAndVideosIntoTheirCollections() = runBlocking {
        // Files are fetched from under the nft.baseUrl system property.
        val files = System.getProperty("nft.baseUrl") + "/example-bucket/img/"
        assertEquals("Pictures/${AppConfig.appFolderName()}/cat-art.png", viewModel.fetchFile(files + "seed/cat-art.png"))
        assertEquals("Movies/${AppConfig.appFolderName()}/clip.mp4", viewModel.downloadFile(files + "seed/clip.mp4"))
        // A seeded picture goes to Pictures and a clip to Movies, each under the app's folder
        // name. A missing file gives null.
        assertNull(viewModel.fetchFile(files + "missing.png"))
    }

    @Test
    fun theBuyNoticeShowsUntilItIsConfirmed() = runBlocking {
        // flag starts true. After closeNftDetailDeclare the loop polls until it reads false, and
        // withTimeout fails the test after 5 s.
        assertTrue(viewModel.flag.first())
        viewModel.closeNftDetailDeclare()
        withTimeout(5000) { while (viewModel.flag.first()) { ShadowLooper.idleMainLooper(); delay(20) } }
    }
}
