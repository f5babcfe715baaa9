package com.melnorel.dxrepository.data.network

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Singleton

/**
 * Every call fetches the API service inside the lambda it passes to client, so each request uses
 * whatever client.getApiService() returns at that moment. Single results go through callApi, and
 * paged lists go through pageCall.
 */
@Singleton
class ApiRepository(val client: ApiCall) : ApiService {

    /**
     * This method and its endpoint have different names. The order is sent to createIntegralOrder.
     */
    override suspend fun submitPointsExchangeOrder(order: OrderReq): ApiResp<String> {
        return client.callApi {
            client.getApiService().createIntegralOrder(order)
        }
    }

    /**
     * The endpoint here is getOpenLuckyBagIntegralInfo, which takes the same BoxOrderReq.
     */
    override suspend fun getUnboxingOrderInfo(boxOrder: BoxOrderReq): ApiResp<UnboxingOrder> {
        return client.callApi {
            client.getApiService().getOpenLuckyBagIntegralInfo(boxOrder)
        }
    }

    override suspend fun getBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder> {
        return client.callApi {
            client.getApiService().toResolveBreakdown(req)
        }
    }


    override suspend fun checkAppVersion(): ApiResp<List<AppVersion>> {
        return client.callApi {
            client.getApiService().getAppVersions()
        }
    }

    /**
     * With Void, the call returns no data. Callers get only the ApiResp wrapper.
     */
    override suspend fun giftNFTProduct(gift: GiftReq): ApiResp<Void> {
        return client.callApi {
            client.getApiService().giveNft(gift)
        }
    }

    override suspend fun getCancelCollectSellBeforeHint(collectId: String): ApiResp<CancelCollectHint> {
        return client.callApi {
            client.getApiService().getCancelSellHint(collectId)
        }
    }

    override suspend fun getBalanceLogs(balanceLog: BalanceLogReq): ApiPageResp<BalanceLog> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            // The query parameters are built fresh on each call and merged with the caller's
            // request into one map. The other paged methods follow the same steps with their own
            // parameter builder.
            val query = BalanceLogQueryParams().build()
            val page = RequestMapper.toRequestMap(balanceLog, query)
            melnoRel.listBalanceLogs(page)
        }
    }

    override suspend fun getUserBreakdownProductList(page: PageReq): ApiPageResp<UserProduct> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = UserBreakdownProductsQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listResolvedSpus(pageReq)
        }
    }

    override suspend fun getUserAddressList(page: PageReq): ApiPageResp<Address> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = UserAddressQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listAddresses(pageReq)
        }
    }

    override suspend fun getCanSendGiftList(page: PageReq): ApiPageResp<GiftProduct> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = CanSendGiftQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listCanSendGifts(pageReq)
        }

    }


    override suspend fun getAfterSaleOrderDetail(afterSaleId: String): ApiResp<AfterSaleDetail> {
        return client.callApi {
            client.getApiService().getAfterSaleDetail(afterSaleId)
        }
    }

}
