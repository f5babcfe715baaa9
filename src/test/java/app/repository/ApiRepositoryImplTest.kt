package app.repository

import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInServer
import app.di.ApiCallModule
import app.di.DatabaseModule
import com.melnorel.dxrepository.data.network.request.AdReq
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryImplTest {
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
    private val api = ApiRepositoryImpl(ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()))

    @Test
    fun aPagedCallMapsThePageItsRequestAsks() = runBlocking {
        val req = AdReq(AdReq.LOCATION_NFT_HOME_TOP).apply { setPageSize(1); setPage(2) }
        val resp = api.getAds(req)
        assertTrue(resp.isSuccess)
        assertEquals(22, resp.data?.list?.single()?.type)
    }

    companion object {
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
