package app.repository

import app.apicall.ApiCall
import app.util.PriceFormatter
import app.request.RequestMapper
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FastResellProductReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Singleton

/**
 * 接口层的 Repository 单例实现，把各接口调用交给 [ApiCall] 执行。
 */
@Singleton
class ApiRepository(
    private val client: ApiCall
) : ApiService {

    /** 查询已开箱的产品列表 */
    override suspend fun getBoxOpenedProductList(orderId: String): ApiResp<List<BoxProduct>> {
        // The service call is passed as a lambda, so ApiCall decides when it runs and how its
        // result becomes an ApiResp; the other single-result methods here follow the same pattern.
        return client.callApi { client.getApiService().listOpenBoxProducts(orderId) }
    }

    /** 下载网络图片 */
    override suspend fun downloadPicture(url: String): String {
        // The first argument is built from the URL through PriceFormatter.lastPathSegment, while
        // the lambda fetches the full URL, so the two must stay in step if the URL form changes.
        return client.downloadPicture(PriceFormatter.lastPathSegment(url)) {
            client.getFileService().getFile(url)
        }
    }

    /** 上报实名信息 */
    override suspend fun nftReportRealIdentity(req: RealIdentityReq): ApiResp<Void?> {
        return client.callApi { client.getAccountService().reportRealIdentity(req) }
    }

    /** 查询是否已收藏 */
    override suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean> {
        return client.callApi { client.getApiService().setFavoriteDisplay(req) }
    }

    /** 查看福利优惠券列表 */
    override suspend fun getWelfareCouponList(req: PageReq): ApiPageResp<Coupon?> {
        // Paged endpoints go through pageCall instead of callApi and return ApiPageResp. Each
        // request is turned into a map together with a newly built WelfareCouponQueryParams, so no
        // query state is shared between calls.
        return client.pageCall {
            client.getApiService().listCoupons(
                RequestMapper.toMap(req, WelfareCouponQueryParams().build())
            )
        }
    }

    /** 查看 NFT 盲盒详情 */
    override suspend fun getNFTBoxDetail(nftId: String): ApiResp<NFTProduct> {
        return client.callApi { client.getApiService().getNftBoxDetail(nftId) }
    }

    /** 查看某商品的 SKU 库存列表 */
    override suspend fun getSkuStockList(productId: String): ApiResp<List<ProductStock>> {
        return client.callApi { client.getApiService().listSkus(productId) }
    }

    /** 查看转售商品列表 */
    override suspend fun getResellProductList(req: FastResellProductReq): ApiPageResp<ResellProduct?> {
        return client.pageCall {
            client.getApiService().listConsignmentProducts(
                RequestMapper.toMap(req, FastResellQueryParams().build())
            )
        }
    }

    /** 领取优惠卷 */
    override suspend fun getCoupon(req: CouponGetReq): ApiResp<Void?> {
        return client.callApi { client.getApiService().createCoupon(req) }
    }

    /** 查看拆分详情 */
    override suspend fun getBreakdownOrderDetail(orderId: String): ApiResp<BreakdownOrder?> {
        return client.callApi { client.getApiService().getBreakdownDetail(orderId) }
    }

    /** 查看用户积分流水 */
    override suspend fun getUserPointsLogList(req: PointsLogReq): ApiPageResp<PointsLog?> {
        return client.pageCall {
            client.getApiService().listPointsLogs(
                RequestMapper.toMap(req, PointsLogQueryParams().build())
            )
        }
    }
}
