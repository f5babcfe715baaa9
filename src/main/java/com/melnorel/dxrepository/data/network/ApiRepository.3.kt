package com.melnorel.dxrepository.data.network

import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.CollectionProduct
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.melnorel.dxrepository.data.network.request.NftProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.apicall.ApiCall
import mapper.RequestMapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection component. Its only state is the injected client, so sharing it
 * across callers is fine.
 */
@Singleton
class ApiRepository @Inject constructor(
    private val client: ApiCall,
) : IApiRepository {

    override suspend fun getNftList(data: NftProductReq): ApiPageResp<CollectionProduct> {
        // Request fields are flattened into a query map before the call
        return client.pageCall {
            // A new params builder is built on every call, and each request type uses its own
            // builder.
            client.getApiService().listMemberNfts(RequestMapper.toMap(data, NftProductQueryParams().build()))
        }
    }

    override suspend fun getSwapSkuStockList(data: SwapSkuReq): ApiResp<List<ProductStock>> {
        // The request object is handed over whole instead of being flattened into a query map like
        // the paged lists.
        return client.callApi { client.getApiService().listChangeSkus(data) }
    }


    /**
     * The day string is forwarded unchecked, so its format is not validated here.
     */
    override suspend fun getNftSellCalendar(day:String): ApiResp<ReleaseCalendar> {
        return client.callApi { client.getApiService().getReleaseCalendar(day) }
    }

    override suspend fun getBreakdownOrderList(data: PageReq): ApiResp<BreakdownOrderList> {
        return client.callApi {
            client.getApiService().resolveBreakdownRecord(RequestMapper.toMap(data, BreakdownQueryParams().build()))
        }
    }

    override suspend fun getExchangePointsRange(): ApiResp<List<PointsRange>> {
        return client.callApi { client.getApiService().listPointsRanges() }
    }

    /**
     * The categoryId is forwarded as is, with no range check.
     */
    override suspend fun getThemeList(categoryId: Int): ApiResp<List<Theme>> {
        return client.callApi { client.getApiService().listThemes(categoryId) }
    }

    override suspend fun getGiftRecordList(data: GiftRecordReq): ApiPageResp<GiftRecord> {
        // Paged endpoints go through pageCall and yield ApiPageResp. Everything else uses callApi
        // and ApiResp.
        return client.pageCall {
            client.getApiService().listGiftRecords(RequestMapper.toMap(data, GiftRecordQueryParams().build()))
        }
    }

    override suspend fun getMallProductStock(data: StockReq): ApiResp<ProductStock> {
        return client.callApi { client.getApiService().createSku(data) }
    }

    override suspend fun sysApkVersion(): ApiResp<List<ApkVersion>> {
        return client.callApi { client.getApiService().listApkVersions() }
    }

    override suspend fun getAirdropList(data: AirdropReq): ApiPageResp<Airdrop> {
        return client.pageCall {
            client.getApiService().listAirdrops(RequestMapper.toMap(data, AirdropQueryParams().build()))
        }
    }

    override suspend fun continuePay(data: PayReq): ApiResp<PayOrder> {
        // PayReq is sent whole, the same way as the stock and swap requests.
        return client.callApi { client.getApiService().payOrderV2(data) }
    }

}
