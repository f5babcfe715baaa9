package app.repository

import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance shares the injected ApiCall. List endpoints go through pageCall and return
 * ApiPageResp, while single results go through withApi and return ApiResp.
 */
@Singleton
class ApiRepositoryImpl @Inject constructor(
    private val client: ApiCall
) : ApiService {

    override suspend fun getSwapConfig(): ApiResp<SwapConfig> = client.withApi {
        // 无参数封装
        client.getApiService().getChangeConfig()
    }

    override suspend fun getOrderPaymentResult(orderId: String): ApiResp<Boolean> = client.withApi {
        client.getApiService().getOrderStatus(orderId)
    }

    override suspend fun getUserOrderList(req: UserOrderReq): ApiPageResp<Order> = client.pageCall {
        // Request objects are flattened into query parameters
        val map = RequestMapper.toMap(req, object : TypeToken<UserOrderReq>() {}.type)
        client.getApiService().listOrders(map)
    }

    override suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail> = client.withApi {
        // The request object is passed to the service as-is, not flattened into a map as the list
        // calls do.
        client.getApiService().getChangeProductDetail(req)
    }

    /**
     * The Void payload leaves only the ApiResp envelope for callers to check.
     */
    override suspend fun cancelCollectSell(id: String): ApiResp<Void> = client.withApi {
        client.getApiService().cancelMemberNftSell(id)
    }

    override suspend fun getMallProductList(req: MallProductReq): ApiPageResp<MallProduct> = client.pageCall {
        // The TypeToken supplies MallProductReq as the declared type for the mapping.
        val map = RequestMapper.toMap(req, object : TypeToken<MallProductReq>() {}.type)
        client.getApiService().listSpus(map)
    }

    override suspend fun saveUserBoxSpec(req: SaveSpecReq): ApiResp<Void> = client.withApi {
        client.getApiService().saveSpec(req)
    }

    /**
     * No request object is given, so no paging or filter parameters are sent, yet the result is
     * still handled as a page.
     */
    override suspend fun getAllBox(): ApiPageResp<Box> = client.pageCall {
        client.getApiService().listBoxesAll()
    }

    override suspend fun getCouponList(req: CouponReq): ApiPageResp<Coupon> = client.pageCall {
        val map = RequestMapper.toMap(req, object : TypeToken<CouponReq>() {}.type)
        client.getApiService().listMyOrderCoupons(map)
    }

    override suspend fun getLinkConfig(configType: Int): ApiResp<List<Link>> = client.withApi {
        client.getApiService().listCommonConfigs(configType)
    }

    override suspend fun getNftOuterList(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> = client.pageCall {
        val map = RequestMapper.toMap(req, object : TypeToken<NftOuterReq>() {}.type)
        client.getApiService().listCollectionProducts(map)
    }

    /**
     * Unlike every other member, this returns a bare String rather than an ApiResp, so callers get
     * no response envelope to inspect.
     */
    override suspend fun uploadFileStream(
        suffix: String,
        inputStream: InputStream
    ): String = client.downloadPictureStream(suffix, inputStream)
}
