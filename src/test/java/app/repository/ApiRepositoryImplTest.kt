/*
 * Runs ApiRepositoryImpl.getAds over a real ApiCall and account database, using the setup from
 * StandInTest. It checks that the paging fields set on the request decide what comes back.
 */
package app.repository

import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.di.ApiCallModule
import app.di.DatabaseModule
import com.melnorel.dxrepository.data.network.request.AdReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryImplTest : StandInTest() {
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
    private val api = ApiRepositoryImpl(ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()))

    @Test
    fun aPagedCallMapsThePageItsRequestAsks() = runBlocking {
        val req = AdReq(AdReq.LOCATION_NFT_HOME_TOP).apply { setPageSize(1); setPage(2) }
        // At page size 1 and page 2 the answer must hold exactly one item, whose type is 22.
        // single() fails if the page holds any other number of items.
        val resp = api.getAds(req)
        assertTrue(resp.isSuccess)
        assertEquals(22, resp.data?.list?.single()?.type)
    }
}
