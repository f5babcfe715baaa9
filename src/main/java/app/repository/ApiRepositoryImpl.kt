package app.repository

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Api请求实现类
 */
@Singleton
class ApiRepositoryImpl @Inject constructor(private val client: ApiCall) : ApiService {

    /**
     * The service call sits inside the lambda, so callApi runs it itself rather than getting an
     * already-finished result.
     */
    override suspend fun hasPayPassword(): ApiResp<Boolean> =
        client.callApi { client.getApiService().hasPayPassword() }

    /**
     * Paged lists go through pageCall instead of callApi, and the page request is turned into
     * query parameters together with a Params set that is built new on every call.
     */
    override suspend fun getBoxNotLoggedRecommendList(req: PageReq): ApiPageResp<Box> =
        client.pageCall { client.getApiService().listUnLoginRecommendedBoxes(req.toQuery(BoxNotLoggedParams().build())) }

    override suspend fun getBoxList(req: BoxReq): ApiPageResp<Box> =
        client.pageCall { client.getApiService().listBoxes(req.toQuery(BoxPageParams().build())) }

    /**
     * The whole OrderReq goes to checkIntegralEnough; the names differ only between this interface
     * and the endpoint.
     */
    override suspend fun checkPointsExchange(req: OrderReq): ApiResp<Boolean> =
        client.callApi { client.getApiService().checkIntegralEnough(req) }

    override suspend fun getSwapProductStock(req: StockReq): ApiResp<ProductStock> =
        client.callApi { client.getApiService().changeSku(req) }


    override suspend fun submitResellOrder(order: ResellOrder): ApiResp<String> =
        client.callApi { client.getApiService().consignOrder(order) }

    override suspend fun getUserBoxGiftProductList(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall { client.getApiService().listUserBoxGiftProducts(req.toQuery(UserBoxGiftProductParams().build())) }

    override suspend fun getReceivingGiftList(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall { client.getApiService().listReceivingGifts(req.toQuery(ReceivingGiftParams().build())) }

    override suspend fun nftResellCreate(req: NftOrderReq): ApiResp<PayOrder> =
        client.callApi { client.getApiService().createNftResellOrder(req) }

    override suspend fun submitReceiveProductOrder(req: ReceiveProductReq): ApiResp<PayOrder> =
        client.callApi { client.getApiService().createReceiveOrder(req) }

    /**
     * The id list is passed through as is, with no filtering of empty or duplicate ids here.
     */
    override suspend fun getResellOrder(ids: List<String>): ApiResp<ResellOrder> =
        client.callApi { client.getApiService().previewConsignment(ids) }

    /**
     * A Void result leaves callers only the ApiResp fields to act on.
     */
    override suspend fun withdraw(req: WithdrawReq): ApiResp<Void> =
        client.callApi { client.getApiService().withdraw(req) }

}
