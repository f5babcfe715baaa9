package app.repository

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Singleton

@Singleton
class ApiRepository(val client: ApiCall) : ApiService {


    override suspend fun breakdownRestore(id: String): ApiResp<Void> {
        return client.callApi { getApiCall().restoreResolveRecord(id) }
    }



    override suspend fun getBoxDetailList(req: BoxReq): ApiPageResp<Box> {
        return client.pageCall {
            // The query and params are built inside the block, so each run of the block makes
            // fresh objects and no two calls share them.
            val query = BoxDetailQueryParams().build()
            // Each endpoint pairs its own ...QueryParams with req through the same RequestMapper.
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listBoxDetails(params)
        }
    }

    override suspend fun getBoxRecommendList(req: PageReq): ApiPageResp<Box> {
        return client.pageCall {
            val query = BoxHistoryQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listRecommendedBoxes(params)
        }
    }
    override suspend fun getNftFeaturedList(req: FeaturedReq): ApiPageResp<FeaturedContent> {
        return client.pageCall {
            val query = FeaturedQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listFeaturedContents(params)
        }
    }

    override suspend fun getMainBoxWinnerList(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            val query = WinnerQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listBuyShowWinners(params)
        }
    }

    /**
     * This takes the same WinnerReq as getMainBoxWinnerList but uses different query params and a
     * different endpoint.
     */
    override suspend fun getBoxDetailWinnerList(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            val query = BoxDetailWinnerQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listWinnersByBox(params)
        }
    }


    override suspend fun getUserSwapOrderDetail(id: String): ApiResp<UserSwapDetail> {
        return client.callApi { getApiCall().getChangeDetail(id) }
    }



    override suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord> {
        return client.callApi {
            // This is mapped like the list calls but goes through callApi, so it yields one
            // GiftRecord, not a page.
            val query = GiftRecordDetailQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().getGiftDetail(params)
        }
    }



    override suspend fun checkShipUnreadNotification(): ApiResp<Boolean> {
        // This is the only call that goes through getNoticeApiCall() instead of getApiCall().
        return client.callApi { getNoticeApiCall().checkShipUnreadNotification() }
    }

    override suspend fun getAgreementUrl(id: Int): ApiResp<String> {
        return client.callApi { getApiCall().getThemeProtocolById(id) }
    }

    override suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig> {
        return client.callApi { getApiCall().getPersonalCenterConfig() }
    }

    override suspend fun giveAwayPoints(req: GivePointsReq): ApiResp<Void> {
        // req is passed as it is, not turned into a query map.
        return client.callApi { getApiCall().giveIntegral(req) }
    }
}
