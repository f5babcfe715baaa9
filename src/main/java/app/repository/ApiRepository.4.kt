package app.repository

import app.apicall.ApiCall
import app.request.RequestMapper
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import javax.inject.Singleton

@Singleton
class ApiRepository(val client: ApiCall) : ApiService {

    override suspend fun getLogisticPack(orderId: String): ApiResp<List<LogisticPack>> =
        client.callApi {
            client.getApiService().getOrderMainLogistics(orderId)
        }

    override suspend fun createBefore(req: NftOrderReq): ApiResp<NftCreateBeforeInfo> =
        client.callApi {
            client.getApiService().createNftBefore(req)
        }

    /**
     * Paged lists go through pageCall and return ApiPageResp. Single results go through callApi.
     */
    override suspend fun getThemeProductList(req: ThemeProductReq): ApiPageResp<ThemeProduct> =
        client.pageCall {
            // The anonymous TypeToken subclass keeps Map<String, Any> at runtime despite erasure,
            // so RequestMapper can flatten the request into query parameters.
            client.getApiService().listThemeProducts(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    override suspend fun checkUserGiftPassword(password: String): ApiResp<Boolean> =
        client.callApi {
            client.getApiService().matchPayPassword(password)
        }

    override suspend fun bindMobile(mobile: BindMobile): ApiResp<String> =
        client.callApi {
            client.getApiService().bindMobile(mobile)
        }

    override suspend fun getBoxVideoList(req: BoxVideoReq): ApiPageResp<Box> =
        client.pageCall {
            client.getApiService().listBoxVideos(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    /**
     * Void means only the response status is used. There is no payload.
     */
    override suspend fun favorite(req: FavoriteReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().createFavorite(req)
        }

    override suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().cancelOrder(req)
        }

    /**
     * Unlike most calls here, this request is sent as a flattened map, not as the request object
     * itself.
     */
    override suspend fun sendSmsVerify(req: SmsVerifyReq): ApiResp<Boolean> =
        client.callApi {
            client.getApiService().sendSmsVerify(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    /**
     * The swap request is sent to changeLuckyBag and returns a PayOrder.
     */
    override suspend fun submitSwapOrder(req: SwapReq): ApiResp<PayOrder> =
        client.callApi {
            client.getApiService().changeLuckyBag(req)
        }

    /**
     * This overload is picked by argument type. A PayReq goes to cancelPaidOrder, while a
     * CancelOrderReq goes to cancelOrder.
     */
    override suspend fun cancelOrder(req: PayReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().cancelPaidOrder(req)
        }
}
