package com.melnorel.dxrepository.data.network

import app.apicall.ApiCall
import request.RequestMapper
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.FastResellProduct
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is injected everywhere. Its only state is the client, so concurrent
 * callers reach the same ApiCall.
 */
@Singleton
class ApiRepository @Inject constructor(
    private val client: ApiCall,
) : ApiService {

    override suspend fun wxLogin(req: WxLoginReq): ApiResp<String> {
        return client.callApi {
            // The service is fetched from the client inside the block, so each call uses whatever
            // service the client holds at that moment.
            client.service().weChatLogin(req)
        }
    }

    override suspend fun getBalanceBrief(): ApiResp<BalanceBrief> {
        return client.callApi {
            client.service().getBalanceDetail()
        }
    }

    /**
     * Paged endpoints go through pageCall and return ApiPageResp, while single-object endpoints
     * use callApi. Keep the wrapper matched to the return type when adding a method.
     */
    override suspend fun getMallProductNotLoggedRecommendList(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            // The query params object is built inside the block on every call, so no query state
            // carries over between requests.
            val tailMap = MallRecommendQueryParams().build()
            // The request and this endpoint's own query params are passed together to
            // RequestMapper.toMap. The service gets only the resulting map, not the request
            // object.
            val m = RequestMapper.toMap(
                req,
                tailMap
            )
            client.service().listUnLoginRecommendedProducts(m)
        }
    }

    override suspend fun getResellRecord(id: String): ApiResp<ResellRecord> {
        return client.callApi {
            client.service().getConsignmentRecord(id)
        }
    }

    override suspend fun userTagging(req: TagReq): ApiResp<Void> {
        return client.callApi {
            client.service().postAction(req)
        }
    }

    override suspend fun getUserCouponList(req: UserCouponReq): ApiPageResp<Coupon> {
        return client.pageCall {
            val tailMap = CouponQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listUserCoupons(m)
        }
    }

    override suspend fun getMallOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            client.service().createOrderBefore(req)
        }
    }

    override suspend fun checkUserBeenSetGiftPassword(): ApiResp<Boolean> {
        return client.callApi {
            client.service().checkHasPayPassword()
        }
    }

    override suspend fun getNFTMallList(req: NftMallListReq): ApiPageResp<NFTProduct> {
        return client.pageCall {
            val tailMap = NftMallListQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listMarketNfts(m)
        }
    }

    override suspend fun getGiftRecordDetailV2(id: String): ApiResp<GiftRecord> {
        return client.callApi {
            client.service().getReceiveDetail(id)
        }
    }

    override suspend fun checkReceivedGift(): ApiResp<Gift> {
        return client.callApi {
            client.service().getGift()
        }
    }

    override suspend fun getFastResellProductList(req: ResellRecordReq): ApiPageResp<FastResellProduct> {
        return client.pageCall {
            val tailMap = FastResellQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listConsignedProducts(m)
        }
    }
}
