package app.ad

import account.AccountApi
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.config.AppConfig
import app.di.ApiCallModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.MobileLoginReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class OssUploadTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }

    @Test
    fun anUploadGoesToTheStoreOfTheBaseUrlAndIsServedBackAtTheReturnedUrl() = runBlocking {
        val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
        // The token starts null so the SMS request goes out unauthenticated; the login response
        // then supplies the token that the certificate request needs.
        val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
        val api = ApiRepositoryImpl(apiCall)
        api.verifySmsCode(SmsVerifyReq(mobile = "13800000011"))
        apiCall.token = AccountApi(apiCall).mobileLogin(MobileLoginReq("13800000011", server.smsCode("13800000011"))).data!!.token
        val certificate = api.getOssAuth().data!!.certificate!!
        // 2048 bytes made from each index's low byte, so a truncated or altered upload shows up in
        // the byte comparison below.
        val picture = File(app.cacheDir, "face.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        val url = app.uploadFileFromPath(picture.path, certificate)!!

        // The URL itself is the assertion message, so a failure shows what came back.
        assertTrue(url, url.startsWith(AppConfig.baseUrl() + "/example-bucket/img/headUrl/") && url.endsWith(".jpg"))
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
    }
}
