package app.repository

import app.account.User
import app.apicall.ApiCall
import app.mapper.RequestMapper
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Singleton

// Repository that runs the remote API calls through the client, which wraps
// single results (callApi) and paged results (pageCall).
@Singleton
class ApiRepositoryImpl(private val client: ApiCall) : ApiService {
    /**
     * The mobile number is passed as the account argument of getMemberByAccount.
     */
    override suspend fun getMobileVerifyResult(mobile: String): ApiResp<User> {
        return client.callApi { client.getApiService().getMemberByAccount(mobile) }
    }

    override suspend fun getUnboxingRecords(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord> {
        // The request is turned into a query map with a new UnboxingRecordQueryParams built on
        // every call. Each paged lookup here pairs its request with its own params type, so keep
        // that pairing when adding one.
        return client.pageCall {  client.getApiService().listUnboxingRecords(RequestMapper.toQueryMap(req, UnboxingRecordQueryParams().build()))  }
    }

    override suspend fun payWithPoints(req: PayReq): ApiResp<PayOrder> {
        return client.callApi {  client.getApiService().payOrder(req)  }
    }

    /**
     * With a Void body, callers can only check the wrapper's result and get no payload.
     */
    override suspend fun sendGift(req: SendGiftReq): ApiResp<Void> {
        return client.callApi { client.getApiService().sendGift(req)  }
    }

    override suspend fun getMallProductList(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {  client.getApiService().listRecommendedProducts(RequestMapper.toQueryMap(req, MallProductQueryParams().build()))  }
    }

    override suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder> {
        // Swap orders are created through changeLuckyBagBefore, and box orders are paid through
        // openLuckyBag. The method names differ from the endpoint names, so trace by endpoint.
        return client.callApi {  client.getApiService().changeLuckyBagBefore(req)  }
    }

    override suspend fun payBoxOrder(req: BoxOrderReq): ApiResp<PayOrder> {
        return client.callApi {  client.getApiService().openLuckyBag(req)  }
    }

    override suspend fun getDistricts(req: DistrictReq): ApiPageResp<District> {
        return client.pageCall {
            client.getApiService().listRegions(RequestMapper.toQueryMap(req, DistrictQueryParams().build()))
        }
    }

    override suspend fun getDictData(dictType: String): ApiResp<DictData> {
        return client.callApi {
            client.getApiService().getDictData(dictType)
        }
    }

    /**
     * Themes come back as one unpaged list, unlike the pageCall lookups.
     */
    override suspend fun getThemes(): ApiResp<List<Theme>> {
        return  client.callApi { client.getApiService().listNftThemes() }
    }

    override suspend fun getResellRecords(req: ResellRecordReq): ApiPageResp<ResellRecord> {
        return client.pageCall {  client.getApiService().listSellRecords(RequestMapper.toQueryMap(req, ResellRecordQueryParams().build()))  }
    }
}
