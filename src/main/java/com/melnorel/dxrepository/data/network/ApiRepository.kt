package com.melnorel.dxrepository.data.network

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.MarketInfo
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import javax.inject.Singleton
import mapper.RequestMapper

/**
 * Single shared instance; the only state it keeps is apiCall.
 */
@Singleton
class ApiRepository @Inject constructor(
    private val apiCall: ApiCall
) : ApiService {

    /**
     * Each method wraps one service call in callApi, or in pageCall for paged lists, so results
     * reach callers as ApiResp or ApiPageResp.
     */
    override suspend fun getUserPoints(): ApiResp<Points> = apiCall.callApi {
        apiCall.getApiService().getPointsDetail()
    }

    // 充值信息
    override suspend fun getRechargeInfo(targetCurrency: String?): ApiResp<RechargeInfo> =
        apiCall.callApi { apiCall.getApiService().getRechargeInfo(targetCurrency) }

    override suspend fun getBoxSharePrize(): ApiResp<String> = apiCall.callApi {
        apiCall.getApiService().getUnpaidOrder()
    }

    //绑定推广码
    override suspend fun bindInviteCode(inviteCode: String): ApiResp<Void> = apiCall.callApi {
        // The response type is Void, so success carries no payload.
        apiCall.getApiService().bindMarketingInvite(inviteCode)
    }

    // 盒子详情
    override suspend fun getBox(boxId: String): ApiResp<Box> = apiCall.callApi {
        apiCall.getApiService().getBox(boxId)
    }

    // nft出售配置
    override suspend fun getNFTSellConfig(id: String): ApiResp<NFTSellConfig> = apiCall.callApi {
        apiCall.getApiService().getSellNft(id)
    }

    override suspend fun getMallProductSpecifications(nftId: String): ApiResp<List<Specification>> {
        return apiCall.callApi { apiCall.getApiService().getSpecifications(nftId) }

    }

    override suspend fun getNFTMallTips(): ApiResp<List<String>> = apiCall.callApi {
        apiCall.getApiService().getTrumpetNfts()
    }

    //获取通知列表
    override suspend fun getUserNotificationList(pageReq: PageReq): ApiPageResp<Notification> =
        apiCall.pageCall {
            // The query token decides how PageReq fields become request parameters. The ship list
            // below differs only in its token and endpoint.
            val paramsMapper = NotificationQueryTypeToken().build()
            // The map is rebuilt on every call, so each request carries the page values pageReq
            // holds at that moment.
            val paramsMap = RequestMapper.toMap(pageReq, paramsMapper)
            apiCall.getAccountService().getNotifications(paramsMap)
        }


    override suspend fun getReceiveProductOrder(request: ReceiveProductReq): ApiResp<ReceiveProductOrder> {
        return apiCall.callApi {
            apiCall.getApiService().createBagPreOrder(request)
        }
    }

    //市场信息
    override suspend fun getMarketInfo(): ApiResp<MarketInfo> {
        return apiCall.callApi { apiCall.getApiService().getMarketInfo() }
    }

    override suspend fun getShipNotificationList(pageReq: PageReq): ApiPageResp<Notification> {

        return apiCall.pageCall {
            // Same mapping as the user notification list, built from ShipNotificationQueryToken
            // instead.
            val paramsMapper = ShipNotificationQueryToken().build()
            val paramsMap = RequestMapper.toMap(pageReq, paramsMapper)
            apiCall.getAccountService().getReadNotifications(paramsMap)
        }
    }
}
