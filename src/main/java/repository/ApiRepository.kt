package repository

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import javax.inject.Singleton
import mapper.RequestMapper

/**
 * This single shared instance keeps no state of its own beyond the injected client.
 */
@Singleton
class ApiRepository @Inject constructor(
    private val client: ApiCall
) : ApiService {
    override suspend fun getCollectionProduct(id: String): ApiResp<NFTProduct?> {
        return client.callApi { client.apiService.getSellNft(id) }
    }

    override suspend fun getPointsExchangeOrderInfo(req: OrderReq): ApiResp<OrderInfo?> {
        return client.callApi { client.apiService.createIntegralBefore(req) }
    }

    override suspend fun getProductCategoryTreeList(req: CategoryReq): ApiResp<List<TreeCategory>?> {
        return client.callApi {
            // The query map is built inside the callApi block, so an exception from RequestMapper
            // is thrown within callApi, the same as one from the network call.
            val params = RequestMapper.toJsonObject(req, CategoryQueryParams().build())
            client.apiService.listCategoryTree(params)
        }
    }

    override suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail?> {
        return client.callApi { client.apiService.getSpuDetail(id) }
    }

    override suspend fun verifyPayPassword(password: String): ApiResp<Boolean?> {
        return client.callApi { client.apiService.verifyPayPassword(password) }
    }

    override suspend fun getBoxShare(): ApiResp<BoxShare?> {
        // The box share data comes from the withdraw-balance-before endpoint; the method name and
        // the endpoint name differ.
        return client.callApi { client.apiService.getWithdrawBalanceBefore() }
    }

    /**
     * Void? carries no body, so callers can only check whether the call succeeded.
     */
    override suspend fun cancelResell(id: String): ApiResp<Void?> {
        return client.callApi { client.apiService.cancelNftSell(id) }
    }

    override suspend fun payV2(req: PayReq): ApiResp<PayOrder?> {
        return client.callApi { client.apiService.payOrderV2Secondary(req) }
    }

    override suspend fun getAfterSaleOrderList(req: AfterSaleReq): ApiPageResp<AfterSale> {
        return client.pageCall {
            // List endpoints go through pageCall, not callApi, and return ApiPageResp with
            // non-null items, unlike the nullable single-object results.
            val params = RequestMapper.toJsonObject(req, AfterSaleQueryParams().build())
            client.apiService.listAfterSales(params)
        }
    }

    override suspend fun checkBoxStock(id: String): ApiResp<Void?> {
        return client.callApi { client.apiService.checkBoxStock(id) }
    }

    override suspend fun checkGivePoints(): ApiResp<GivePoints?> {
        return client.callApi { client.apiService.getGivePoints() }
    }

    override suspend fun favoriteList(req: FavoriteListReq): ApiPageResp<Favorite> {
        return client.pageCall {
            val params = RequestMapper.toJsonObject(req, FavoriteQueryParams().build())
            client.apiService.listFavorites(params)
        }
    }
}
