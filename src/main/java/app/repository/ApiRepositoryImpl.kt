/*
 * Implements ApiService by forwarding each method to a remote endpoint through the injected
 * ApiCall client, which exposes its services as apiService, accountService, fileService or
 * service(). A method typically prepares its request first. It either passes the object unchanged
 * or flattens it with req.toQuery or one of the RequestMapper entry points (toMap, toQueryMap,
 * queryParamsMap, toRequestMap, toJsonObject). It then invokes the endpoint inside a client
 * wrapper: pageCall yields ApiPageResp, while callApi, call and withApi yield ApiResp. A few
 * methods wrap that call in a liveData builder, and the download methods hand the client a fetch
 * lambda and a file name taken from the URL. The client is the only field, and no method reads
 * anything left behind by another.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.account.User
import app.apicall.ApiCall
import app.apicall.getAccountService
import app.apicall.getApiService
import app.apicall.getFileService
import app.json.RequestMapper
import com.blankj.utilcode.util.FileUtils
import app.util.PriceFormatter
import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.CollectionProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.FastResellProduct
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.MarketInfo
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UnpaidOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.FastResellProductReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.request.NftProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.ThemeNftContentReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.request.UnpaidOrderReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Api请求实现类
 *
 * One instance shares the injected ApiCall. List endpoints go through pageCall and return
 * ApiPageResp, while single results go through withApi and return ApiResp.
 *
 * One instance is shared through injection, so every call goes through the same ApiCall client.
 *
 * 接口层的 Repository 单例实现，把各接口调用交给 [ApiCall] 执行。
 *
 * Single shared instance; the only state it keeps is apiCall.
 *
 * One shared instance. Every endpoint goes through client.call, which yields the ApiResp handed
 * back to callers.
 *
 * One instance per injection component. Its only state is the injected client, so sharing it
 * across callers is fine.
 *
 * This single shared instance keeps no state of its own beyond the injected client.
 *
 * Repository that runs the remote API calls through the client, which wraps
 * single results (callApi) and paged results (pageCall).
 */
@Singleton
class ApiRepositoryImpl @Inject constructor(private val client: ApiCall) : ApiService {
    // The pieces this class was joined from name the client and its services differently.
    private val apiCall get() = client
    /**
     * Read on each use rather than stored, so it follows whatever client.apiService returns at
     * that moment; the block of methods from confirmReceipt to givePoints reaches the API service
     * through it.
     */
    private fun getApiCall() = client.apiService
    /**
     * Also read on each use; checkShipUnreadNotification is its only caller in this class.
     */
    private fun getNoticeApiCall() = client.accountService

    /**
     * Has no endpoint of its own: it returns whatever checkNewUserStatus returns, so both methods
     * hit the same judgeAuth call on the account service and change together.
     */
    override suspend fun isRealIdentityVerified(): ApiResp<Boolean> = checkNewUserStatus()

    /**
     * Goes to the account service, not the API service; the Void type means the response carries
     * the outcome with no payload.
     */
    override suspend fun logout(): ApiResp<Void> = client.callApi { client.accountService.logOff() }

    /**
     * Answers from hasPayPassword; checkSignStatus asks a similar question through the service()
     * accessor and checkHasPayPassword, so keep the two apart when changing either.
     */
    override suspend fun checkFeatureEnabled(): ApiResp<Boolean> =
        client.callApi { client.getApiService().hasPayPassword() }

    /**
     * The page fields become query parameters through req.toQuery with a fresh BoxNotLoggedParams
     * build, and they go to the not-logged-in recommended box list; getBoxList is the variant that
     * calls listRecommendedBoxes.
     */
    override suspend fun getBoxHistory(req: PageReq): ApiPageResp<Box> =
        client.pageCall { client.getApiService().listUnLoginRecommendedBoxes(req.toQuery(BoxNotLoggedParams().build())) }

    /**
     * Same shape as getBoxHistory but for BoxReq filters with BoxPageParams; getBoxListByFilter
     * takes the same BoxReq yet maps it through RequestMapper.toQueryMap to listBoxDetails.
     */
    override suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box> =
        client.pageCall { client.getApiService().listBoxes(req.toQuery(BoxPageParams().build())) }

    /**
     * The whole OrderReq goes to checkIntegralEnough without flattening; createOrder,
     * createOrderNumber, getOrderInfo and getOrderDetail take the same request type for their own
     * endpoints.
     */
    override suspend fun verifyOrder(req: OrderReq): ApiResp<Boolean> =
        client.callApi { client.getApiService().checkIntegralEnough(req) }

    /**
     * Uses the change SKU stock endpoint; getProductStock takes the same StockReq but calls
     * getSkuStock instead.
     */
    override suspend fun getStockDetail(req: StockReq): ApiResp<ProductStock> =
        client.callApi { client.getApiService().getChangeSkuStock(req) }

    /**
     * Takes the same ResellOrder type that getResellOrderByIds returns, and the String payload
     * comes straight from consignOrder.
     */
    override suspend fun submitResellOrder(order: ResellOrder): ApiResp<String> =
        client.callApi { client.getApiService().consignOrder(order) }

    /**
     * The two gift product lists below both take a PageReq and differ only in params builder and
     * endpoint: listSendPrizes here, listSentGifts in getGiftProductHistory.
     */
    override suspend fun getGiftProductRecords(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall { client.getApiService().listSendPrizes(req.toQuery(UserBoxGiftProductParams().build())) }

    override suspend fun getGiftProductHistory(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall { client.getApiService().listSentGifts(req.toQuery(ReceivingGiftParams().build())) }

    /**
     * Returns a PayOrder from createNftResellOrder; getNftCreateInfo sends the same NftOrderReq to
     * createNftBefore and returns NftCreateBeforeInfo instead.
     */
    override suspend fun createNftOrder(req: NftOrderReq): ApiResp<PayOrder> =
        client.callApi { client.getApiService().createNftResellOrder(req) }

    /**
     * Pairs with createReceiveProductOrder, which sends the same ReceiveProductReq to
     * createBagPreOrder and returns ReceiveProductOrder instead of PayOrder.
     */
    override suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder> =
        client.callApi { client.getApiService().createReceiveOrder(req) }

    /**
     * The id list is passed as given; an empty list still reaches previewConsignment unchanged,
     * since nothing here checks its size.
     */
    override suspend fun getResellOrderByIds(ids: List<String>): ApiResp<ResellOrder> =
        client.callApi { client.getApiService().previewConsignment(ids) }

    /**
     * Only submits the withdraw request; getWithdrawBalance reads the balance from
     * getWithdrawBalanceBefore separately.
     */
    override suspend fun withdraw(req: WithdrawReq): ApiResp<Void> =
        client.callApi { client.getApiService().createWithdraw(req) }

    /**
     * Goes through client.withApi rather than callApi, but the declared return type is the same
     * ApiResp, so callers see the same shape.
     */
    override suspend fun getSwapConfig(): ApiResp<SwapConfig> = client.withApi {
        // 无参数封装
        client.getApiService().getChangeConfig()
    }

    /**
     * The order id is passed straight to getOrderStatus and its Boolean payload is returned as is.
     */
    override suspend fun checkOrderPaid(orderId: String): ApiResp<Boolean> = client.withApi {
        client.getApiService().getOrderStatus(orderId)
    }

    /**
     * RequestMapper.toMap receives the Type of UserOrderReq; the anonymous TypeToken subclass is
     * how Gson captures a full java.lang.reflect.Type, including generic arguments, at runtime.
     */
    override suspend fun getUserOrders(req: UserOrderReq): ApiPageResp<Order> = client.pageCall {
        // Request objects are flattened into query parameters
        val map = RequestMapper.toMap(req, object : TypeToken<UserOrderReq>() {}.type)
        client.getApiService().listOrders(map)
    }

    /**
     * Detail of a change product; getMallProductDetail returns the same MallProductDetail type for
     * an ordinary product id through getSpuDetail.
     */
    override suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail> = client.withApi {
        client.getApiService().getChangeProductDetail(req)
    }

    /**
     * Calls cancelMemberNftSell; deleteRecord is the similar call that goes to cancelNftSell with
     * a bare id.
     */
    override suspend fun removeCollectionItem(id: String): ApiResp<Void> = client.withApi {
        client.getApiService().cancelMemberNftSell(id)
    }

    /**
     * Same toMap-with-TypeToken path as getUserOrders, here sent to listSpus.
     */
    override suspend fun getMallProducts(req: MallProductReq): ApiPageResp<MallProduct> = client.pageCall {
        val map = RequestMapper.toMap(req, object : TypeToken<MallProductReq>() {}.type)
        client.getApiService().listSpus(map)
    }

    override suspend fun saveSpecification(req: SaveSpecReq): ApiResp<Void> = client.withApi {
        client.getApiService().saveSpec(req)
    }

    /**
     * Takes no paging input at all, yet still goes through pageCall, so the result is an
     * ApiPageResp like the other lists.
     */
    override suspend fun getBoxes(): ApiPageResp<Box> = client.pageCall {
        client.getApiService().listBoxesAll()
    }

    /**
     * Coupons for an order come from listMyOrderCoupons; getCoupons and getUserCoupons read other
     * coupon lists with their own params builders and endpoints.
     */
    override suspend fun getCouponList(req: CouponReq): ApiPageResp<Coupon> = client.pageCall {
        val map = RequestMapper.toMap(req, object : TypeToken<CouponReq>() {}.type)
        client.getApiService().listMyOrderCoupons(map)
    }

    override suspend fun getLinkConfig(configType: Int): ApiResp<List<Link>> = client.withApi {
        client.getApiService().listCommonConfigs(configType)
    }

    /**
     * Returns CollectionOuterProduct pages; getCollectionProducts reads CollectionProduct pages
     * from listMemberNfts with an NftProductReq.
     */
    override suspend fun getOuterCollectionProducts(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> = client.pageCall {
        val map = RequestMapper.toMap(req, object : TypeToken<NftOuterReq>() {}.type)
        client.getApiService().listCollectionProducts(map)
    }

    /**
     * No wrapper call here: the suffix and stream go straight to client.downloadPicture, and its
     * nullable String is returned unchanged, null included.
     */
    override suspend fun uploadFileStream(
        suffix: String,
        inputStream: InputStream
    ): String? = client.downloadPicture(suffix, inputStream)

    /**
     * The liveData block runs only once the LiveData gets an active observer, so no SMS is sent
     * until it is observed, and it emits one ApiResp. If observers leave before it completes and
     * the builder timeout passes, the block is cancelled and runs again on the next activation.
     */
    override fun sendSmsCodeLive(mobile: String): LiveData<ApiResp<Void>> {
        return liveData {
            emit(client.callApi { client.apiService.sendSms(mobile) })
        }
    }

    /**
     * Unlike the toMap methods above, this one flattens with RequestMapper.toQueryMap and the
     * request's TypeToken.
     */
    override suspend fun getMallSells(req: MallSellsReq): ApiPageResp<MallSells> {
        return client.pageCall {
            client.apiService.listNftThemeSells(
                RequestMapper.toQueryMap(req, object : TypeToken<MallSellsReq>() {}.type)
            )
        }
    }

    /**
     * 实名认证
     */
    override suspend fun verifyRealIdentity(req: RealIdentityReq): ApiResp<Void> {
        // Uses accountService.authentication; submitRealIdentity sends the same RealIdentityReq to
        // nftAuthentication instead.
        return client.callApi { client.accountService.authentication(req) }
    }

    /**
     * 规则文字
     */
    override suspend fun getPosterUrl(key: String): ApiResp<String> {
        // The String key goes to getThemeProtocolText; getContentById fetches text by an Int id
        // through getThemeProtocolById.
        return client.callApi { client.apiService.getThemeProtocolText(key) }
    }

    /**
     * 获取协议
     */
    override suspend fun getAgreementContent(req: AgreementReq): ApiResp<String> {
        return client.callApi {
            client.apiService.getThemeProtocol(
                RequestMapper.toQueryMap(req, object : TypeToken<AgreementReq>() {}.type)
            )
        }
    }

    /**
     * 拆盒弹幕
     */
    override suspend fun getUnboxingDanmaku(boxId: String?, giftId: String?): ApiResp<List<Danmaku>> {
        // Both ids may be null and are passed to listBoxRecords unchanged; nothing here checks
        // that at least one is set.
        return client.callApi { client.apiService.listBoxRecords(boxId, giftId) }
    }

    /**
     * 领取礼物
     */
    suspend fun receiveGift(): ApiResp<Void> {
        // Not an override, so it is reachable only through an ApiRepositoryImpl reference, not
        // through ApiService.
        return client.callApi { client.apiService.receivePrize() }
    }

    /**
     * Flattens with toQueryMap and the request TypeToken; getMyProducts also returns UserProduct
     * pages, but from listResolvedSpus via toRequestMap.
     */
    override suspend fun getUserProducts(req: UserProductReq): ApiPageResp<UserProduct> {
        return client.pageCall {
            client.apiService.listUserProducts(
                RequestMapper.toQueryMap(req, object : TypeToken<UserProductReq>() {}.type)
            )
        }
    }

    /**
     * Returns a single Logistics; getLogisticPacks reads a list of LogisticPack for the same order
     * id from getOrderMainLogistics.
     */
    override suspend fun getLogistics(orderId: String): ApiResp<Logistics> {
        return client.callApi { client.apiService.getLogisticsDetail(orderId) }
    }

    /**
     * Both arguments go through as separate parameters; getUnpaidOrder instead flattens an
     * UnpaidOrderReq with queryParamsMap and returns UnpaidOrder rather than UnPayOrder.
     */
    override suspend fun getUnPayOrder(type: Int, themeResaleIds: String): ApiResp<UnPayOrder> {
        return client.callApi { client.apiService.getUnpaidOrderByType(type, themeResaleIds) }
    }

    override suspend fun getAds(req: AdReq): ApiPageResp<Ad> {
        return client.pageCall {
            client.apiService.listAdvertisements(
                RequestMapper.toQueryMap(req, object : TypeToken<AdReq>() {}.type)
            )
        }
    }

    /**
     * The mobile number is the account key for getMemberByAccount, and the payload is a full User
     * rather than a flag.
     */
    override suspend fun getMobileVerifyResult(mobile: String): ApiResp<User> {
        return client.callApi { client.getApiService().getMemberByAccount(mobile) }
    }

    override suspend fun getUnboxingRecords(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord> {
        // From here on, several list methods pass a fresh QueryParams build to toQueryMap in place
        // of an inline TypeToken, and each call builds a new one.
        return client.pageCall {  client.getApiService().listUnboxingRecords(RequestMapper.toQueryMap(req, UnboxingRecordQueryParams().build()))  }
    }

    /**
     * PayReq goes to payOrder here, while payOrder below uses payOrderV2, payByWallet uses
     * payOrderV2Secondary and confirmPayment uses cancelPaidOrder. Choose among them by endpoint,
     * not by method name.
     */
    override suspend fun payWithPoints(req: PayReq): ApiResp<PayOrder> {
        return client.callApi {  client.getApiService().payOrder(req)  }
    }

    /**
     * Sends a SendGiftReq to sendGift; saveGift sends a GiftReq to giveNft instead.
     */
    override suspend fun sendGift(req: SendGiftReq): ApiResp<Void> {
        return client.callApi { client.getApiService().sendGift(req)  }
    }

    override suspend fun getMallProductList(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {  client.getApiService().listRecommendedProducts(RequestMapper.toQueryMap(req, MallProductQueryParams().build()))  }
    }

    /**
     * changeLuckyBagBefore returns SwapOrder, while createSwapPayOrder sends the same SwapReq to
     * changeLuckyBag and returns PayOrder.
     */
    override suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder> {
        return client.callApi {  client.getApiService().changeLuckyBagBefore(req)  }
    }

    /**
     * openLuckyBag returns PayOrder; createUnboxingOrder sends the same BoxOrderReq to
     * getOpenLuckyBagIntegralInfo and returns UnboxingOrder.
     */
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
     * Lists all NFT themes with no filter; getThemesByCategory narrows the list by an Int category
     * id through listThemes.
     */
    override suspend fun getThemes(): ApiResp<List<Theme>> {
        return  client.callApi { client.getApiService().listNftThemes() }
    }

    /**
     * Paged resale records; getResellRecord fetches one by id from getConsignmentRecord, and
     * getFastResellRecords reads FastResellProduct pages from listConsignedProducts.
     */
    override suspend fun getResellRecords(req: ResellRecordReq): ApiPageResp<ResellRecord> {
        return client.pageCall {  client.getApiService().listSellRecords(RequestMapper.toQueryMap(req, ResellRecordQueryParams().build()))  }
    }

    /** 查询已开箱的产品列表 */
    override suspend fun getOrderBoxProducts(orderId: String): ApiResp<List<BoxProduct>> {
        return client.callApi { client.getApiService().listOpenBoxProducts(orderId) }
    }

    /** 下载网络图片 */
    override suspend fun uploadFileFromUrl(url: String): String? {
        // The saved name comes from PriceFormatter.lastPathSegment(url), and the fetch is handed
        // over as a lambda, so client.downloadPicture decides when to run it.
        return client.downloadPicture(PriceFormatter.lastPathSegment(url)) {
            client.getFileService().downloadFile(url)
        }
    }

    /** 上报实名信息 */
    override suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void> {
        // Calls nftAuthentication on the account service, a separate endpoint from the
        // authentication call that verifyRealIdentity uses.
        return client.callApi { client.getAccountService().nftAuthentication(req) }
    }

    /** 查询是否已收藏 */
    override suspend fun toggleFavorite(req: FavoriteReq): ApiResp<Boolean> {
        // Returns a Boolean from setFavoriteDisplay; addFavorite sends the same FavoriteReq to
        // createFavorite and returns no payload.
        return client.callApi { client.getApiService().setFavoriteDisplay(req) }
    }

    /** 查看福利优惠券列表 */
    override suspend fun getCoupons(req: PageReq): ApiPageResp<Coupon> {
        // This toMap call takes WelfareCouponQueryParams().build() in the slot where getUserOrders
        // passes a TypeToken type.
        return client.pageCall {
            client.getApiService().listCoupons(
                RequestMapper.toMap(req, WelfareCouponQueryParams().build())
            )
        }
    }

    /** 查看 NFT 盲盒详情 */
    override suspend fun getNftProductDetail(nftId: String): ApiResp<NFTProduct> {
        return client.callApi { client.getApiService().getBoxNftDetail(nftId) }
    }

    /** 查看某商品的 SKU 库存列表 */
    override suspend fun getProductStocks(productId: String): ApiResp<List<ProductStock>> {
        // Returns every SKU stock row for the product id, whereas getProductStock returns one
        // ProductStock for a StockReq.
        return client.callApi { client.getApiService().listSkus(productId) }
    }

    /** 查看转售商品列表 */
    override suspend fun getFastResellProducts(req: FastResellProductReq): ApiPageResp<ResellProduct> {
        // Reads ResellProduct pages from listConsignmentProducts; FastResellQueryParams also feeds
        // getFastResellRecords, which calls a different endpoint.
        return client.pageCall {
            client.getApiService().listConsignmentProducts(
                RequestMapper.toMap(req, FastResellQueryParams().build())
            )
        }
    }

    /** 领取优惠卷 */
    override suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void> {
        return client.callApi { client.getApiService().createCoupon(req) }
    }

    /** 查看拆分详情 */
    override suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder> {
        // One breakdown order by id; getBreakdownOrders lists them and submitBreakdownOrder
        // returns the same BreakdownOrder type.
        return client.callApi { client.getApiService().getBreakdownDetail(orderId) }
    }

    /** 查看用户积分流水 */
    override suspend fun getPointsLogs(req: PointsLogReq): ApiPageResp<PointsLog> {
        return client.pageCall {
            client.getApiService().listPointsLogs(
                RequestMapper.toMap(req, PointsLogQueryParams().build())
            )
        }
    }

    /**
     * Uses RequestMapper.queryParamsMap, a separate mapping entry point that getUnpaidOrder also
     * uses.
     */
    override suspend fun getThemeNftContents(req: ThemeNftContentReq): ApiPageResp<ThemeNftContent> =
        client.pageCall {
            client.apiService.listThemeNftContents(
                RequestMapper.queryParamsMap(req, ThemeNftContentQueryParams().build())
            )
        }

    // The local file name is taken from the last segment of the URL.
    override suspend fun downloadVideo(url: String, parent: String?): String? =
        client.downloadVideo(PriceFormatter.lastPathSegment(url), parent) {
            // The fetch is a lambda, so client.downloadVideo controls when it runs; parent may be
            // null and is passed on as is.
            client.fileService.downloadFile(url)
        }

    /**
     * Follows the same one-shot liveData pattern as sendSmsCodeLive: the delete is sent only when
     * the LiveData becomes active.
     */
    override fun deleteAddressLive(addressId: String): LiveData<ApiResp<Void>> = liveData {
        emit(client.callApi { client.apiService.deleteAddress(addressId) })
    }

    /**
     * Same liveData pattern for creating an address; updateAddressLive goes through client.call
     * instead of callApi.
     */
    override fun observeAddAddress(req: AddressReq): LiveData<ApiResp<Void>> = liveData {
        emit(client.callApi { client.apiService.createAddress(req) })
    }

    /**
     * resolveBreakdown returns a String; submitBreakdownOrder sends the same BreakdownOrderReq to
     * toResolveBreakdown and returns a BreakdownOrder.
     */
    override suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String> {
        return client.callApi { client.apiService.resolveBreakdown(req) }
    }

    /**
     * Sends a ReceiptReq to confirmReceiving; confirmReceipt takes a bare id and calls
     * restoreResolveRecord.
     */
    override suspend fun submitReceipt(req: ReceiptReq): ApiResp<Void> {
        return client.callApi { client.apiService.confirmReceiving(req) }
    }

    override suspend fun checkMobileRegistered(mobile: String): ApiResp<Void> {
        return client.callApi { client.apiService.bindSms(mobile) }
    }

    /**
     * createOrder returns PayOrder; createOrderNumber sends the same OrderReq to
     * createIntegralOrder and returns only a String.
     */
    override suspend fun createOrder(req: OrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createOrder(req) }
    }

    override suspend fun getUnpaidOrder(req: UnpaidOrderReq): ApiResp<UnpaidOrder> {
        return client.callApi {
            client.apiService.getUnpaidOrder(
                RequestMapper.queryParamsMap(req, UnpaidOrderQueryParams().build())
            )
        }
    }

    override suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance> {
        return client.callApi { client.apiService.getWithdrawBalanceBefore() }
    }

    /**
     * The SwapProductReq object goes to listSwapProducts with no RequestMapper conversion, unlike
     * the other paged lists that take a request.
     */
    override suspend fun getSwapProducts(req: SwapProductReq): ApiPageResp<MallProduct> {
        return client.pageCall { client.apiService.listSwapProducts(req) }
    }

    /**
     * getApiCall() is just client.apiService; this call sends the bare id to restoreResolveRecord.
     */
    override suspend fun confirmReceipt(id: String): ApiResp<Void> {
        return client.callApi { getApiCall().restoreResolveRecord(id) }
    }

    /**
     * Builds the params type first, then the map, then calls the endpoint; this three-step shape
     * repeats in the methods down to getGiftRecordDetail.
     */
    override suspend fun getBoxListByFilter(req: BoxReq): ApiPageResp<Box> {
        return client.pageCall {
            val query = BoxDetailQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listBoxDetails(params)
        }
    }

    override suspend fun getBoxList(req: PageReq): ApiPageResp<Box> {
        return client.pageCall {
            val query = BoxHistoryQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listRecommendedBoxes(params)
        }
    }
    override suspend fun getFeaturedContents(req: FeaturedReq): ApiPageResp<FeaturedContent> {
        return client.pageCall {
            val query = FeaturedQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listFeaturedContents(params)
        }
    }

    /**
     * getWinners and getWinnerRanking take the same WinnerReq but use different params builders
     * and endpoints: listBuyShowWinners here, listWinnersByBox below.
     */
    override suspend fun getWinners(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            val query = WinnerQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listBuyShowWinners(params)
        }
    }

    override suspend fun getWinnerRanking(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            val query = BoxDetailWinnerQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().listWinnersByBox(params)
        }
    }

    override suspend fun getUserSwapDetail(id: String): ApiResp<UserSwapDetail> {
        return client.callApi { getApiCall().getChangeDetail(id) }
    }

    /**
     * The only callApi method in this getApiCall group that maps its request; the others pass a
     * bare id or object.
     */
    override suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord> {
        return client.callApi {
            val query = GiftRecordDetailQueryParams().build()
            val params = RequestMapper.toQueryMap(req, query)
            getApiCall().getGiftDetail(params)
        }
    }

    /**
     * Not an override, so only callers that hold ApiRepositoryImpl can reach it; it reads isUnRead
     * on the account service through getNoticeApiCall.
     */
    suspend fun checkShipUnreadNotification(): ApiResp<Boolean> {
        return client.callApi { getNoticeApiCall().isUnRead() }
    }

    override suspend fun getContentById(id: Int): ApiResp<String> {
        return client.callApi { getApiCall().getThemeProtocolById(id) }
    }

    /**
     * getPersonalCenterSettings reads the same PersonalCenterConfig type from
     * getPersonalCenterConfigNoLogin.
     */
    override suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig> {
        return client.callApi { getApiCall().getPersonalCenterConfig() }
    }

    /**
     * Sends a GivePointsReq to giveIntegral; getGivePoints reads GivePoints data from its own
     * endpoint with no arguments.
     */
    override suspend fun givePoints(req: GivePointsReq): ApiResp<Void> {
        return client.callApi { getApiCall().giveIntegral(req) }
    }

    override suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>> =
        client.callApi {
            client.getApiService().getOrderMainLogistics(orderId)
        }

    override suspend fun getNftCreateInfo(req: NftOrderReq): ApiResp<NftCreateBeforeInfo> =
        client.callApi {
            client.getApiService().createNftBefore(req)
        }

    /**
     * Here toMap gets the Type of Map<String, Any> rather than of ThemeProductReq. getBoxVideos,
     * verifySmsCode and getCategories make the same choice, so keep whichever Type each endpoint's
     * map already uses.
     */
    override suspend fun getThemeProducts(req: ThemeProductReq): ApiPageResp<ThemeProduct> =
        client.pageCall {
            client.getApiService().listThemeProducts(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    /**
     * matchPayPassword is one of two password checks; verifyPayPassword sends the same String to a
     * separate endpoint.
     */
    override suspend fun checkPassword(password: String): ApiResp<Boolean> =
        client.callApi {
            client.getApiService().matchPayPassword(password)
        }

    /**
     * Returns a String payload from bindMobile; checkMobileRegistered passes only the number to
     * bindSms and returns Void.
     */
    override suspend fun bindMobileNumber(mobile: BindMobile): ApiResp<String> =
        client.callApi {
            client.getApiService().bindMobile(mobile)
        }

    override suspend fun getBoxVideos(req: BoxVideoReq): ApiPageResp<Box> =
        client.pageCall {
            client.getApiService().listBoxVideos(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    override suspend fun addFavorite(req: FavoriteReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().createFavorite(req)
        }

    override suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().cancelOrder(req)
        }

    /**
     * The SmsVerifyReq is flattened with the Map Type and sent to sendSmsVerify, and the Boolean
     * comes back unchanged.
     */
    override suspend fun verifySmsCode(req: SmsVerifyReq): ApiResp<Boolean> =
        client.callApi {
            client.getApiService().sendSmsVerify(
                RequestMapper.toMap(req, object : TypeToken<Map<String, Any>>() {}.type)
            )
        }

    override suspend fun createSwapPayOrder(req: SwapReq): ApiResp<PayOrder> =
        client.callApi {
            client.getApiService().changeLuckyBag(req)
        }

    /**
     * Sends the PayReq to cancelPaidOrder and returns no payload; the methods that return a
     * PayOrder are payWithPoints, payOrder and payByWallet.
     */
    override suspend fun confirmPayment(req: PayReq): ApiResp<Void> =
        client.callApi {
            client.getApiService().cancelPaidOrder(req)
        }

    /**
     * apiCall is a getter that returns client, so this group and the client-based methods share
     * one ApiCall instance.
     */
    override suspend fun getPoints(): ApiResp<Points> = apiCall.callApi {
        apiCall.getApiService().getPointsDetail()
    }

    // 充值信息
    override suspend fun getRechargeInfo(targetCurrency: String?): ApiResp<RechargeInfo> =
        apiCall.callApi { apiCall.getApiService().getRechargeInfo(targetCurrency) }

    /**
     * The String comes from getBoxSharePrize; getBoxShare reads a BoxShare object from a different
     * endpoint.
     */
    override suspend fun getCustomerServiceUrl(): ApiResp<String> = apiCall.callApi {
        apiCall.getApiService().getBoxSharePrize()
    }

    //绑定推广码
    override suspend fun bindInviteCode(inviteCode: String): ApiResp<Void> = apiCall.callApi {
        // The invite code goes through unchanged, with no trimming or empty check here.
        apiCall.getApiService().bindMarketingInvite(inviteCode)
    }

    // 盒子详情
    override suspend fun getBoxDetail(boxId: String): ApiResp<Box> = apiCall.callApi {
        apiCall.getApiService().getBox(boxId)
    }

    // nft出售配置
    override suspend fun getNftSellConfig(id: String): ApiResp<NFTSellConfig> = apiCall.callApi {
        apiCall.getApiService().getNFTSellConfig(id)
    }

    override suspend fun getSpecifications(nftId: String): ApiResp<List<Specification>> {
        return apiCall.callApi { apiCall.getApiService().getSpecifications(nftId) }

    }

    override suspend fun getHotSearchWords(): ApiResp<List<String>> = apiCall.callApi {
        apiCall.getApiService().getTrumpetNfts()
    }

    //获取通知列表
    override suspend fun getNotifications(pageReq: PageReq): ApiPageResp<Notification> =
        apiCall.pageCall {
            // General notifications come from the account service's userMsgList;
            // getReadNotifications maps with ShipNotificationQueryToken and reads orderMsgList
            // instead.
            val paramsMapper = NotificationQueryTypeToken().build()
            val paramsMap = RequestMapper.toMap(pageReq, paramsMapper)
            apiCall.getAccountService().userMsgList(paramsMap)
        }

    override suspend fun createReceiveProductOrder(request: ReceiveProductReq): ApiResp<ReceiveProductOrder> {
        return apiCall.callApi {
            apiCall.getApiService().createBagPreOrder(request)
        }
    }

    //市场信息
    override suspend fun getMarketInfo(): ApiResp<MarketInfo> {
        return apiCall.callApi { apiCall.getApiService().getMarketInfo() }
    }

    override suspend fun getReadNotifications(pageReq: PageReq): ApiPageResp<Notification> {

        return apiCall.pageCall {
            val paramsMapper = ShipNotificationQueryToken().build()
            val paramsMap = RequestMapper.toMap(pageReq, paramsMapper)
            apiCall.getAccountService().orderMsgList(paramsMap)
        }
    }

    // ================= Login / Account =================

    override suspend fun sendSmsCode(phone: String): ApiResp<Void> = client.call {
        // Registration SMS on the account service; sendSmsCodeLive sends to apiService.sendSms, so
        // the two are not interchangeable.
        client.accountService.sendRegisterSms(phone)
    }

    override suspend fun checkNewUserStatus(): ApiResp<Boolean> = client.call {
        // The same judgeAuth Boolean is also what isRealIdentityVerified returns.
        client.accountService.judgeAuth()
    }

    // ================= File =================
    /** Downloads the file at [url]; the saved name is derived from the url. */
    override suspend fun downloadFile(
        url: String,
        parent: String?
    ): String? = client.downloadFile(
        FileUtils.getFileName(url),
        parent
    ) {
        // The name comes from FileUtils.getFileName, the text after the last path separator, so a
        // URL ending in /v/clip.mp4 saves as clip.mp4. The other download methods here use
        // PriceFormatter.lastPathSegment instead.
        client.fileService.downloadFile(url)
    }

    // ================= Store / Config =================
    override suspend fun getOssAuth(): ApiResp<OSSAuth> = client.call {
        // client.call is the single-result wrapper for this section and for sendSmsCode and
        // checkNewUserStatus, alongside callApi and withApi elsewhere.
        client.apiService.getOssAuth()
    }

    override suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig> =
        client.call { client.apiService.getBoxPointsConfig() }

    /**
     * The call is awaited inside the builder and its result emitted once; as with the other
     * liveData methods, nothing is sent before the LiveData is observed.
     */
    override fun updateAddressLive(req: AddressReq): LiveData<ApiResp<Void>> = liveData {
        val result = client.call {
            client.apiService.updateAddress(req)
        }

        emit(result)
    }

    override suspend fun getBoxContinuousRules(boxId: String): ApiResp<List<BoxContinuousRule>> =
        client.call { client.apiService.getContinuityRules(boxId) }

    // ================= Detail / others =================
    override suspend fun getNftProductInfo(dboNo: String): ApiResp<NFTProduct> = client.call {
        // Looked up by dboNo; getNftProductDetail and getNftProductSnapshot return the same
        // NFTProduct type from getBoxNftDetail and getSellNft.
        client.apiService.getNftProduct(dboNo)
    }

    // ================= Category for goods =================
    override suspend fun getCategories(
        request: CategoryReq
    ): ApiResp<List<Category>> = client.call {
        val map = RequestMapper.toMap(request, object : TypeToken<Map<String, Any>>() {}.type)
        client.apiService.listCategories(map)
    }

    // ================= Me / Recharge =================
    override suspend fun createRechargeOrder(
        request: RechargeReq
    ): ApiResp<PayOrder> = client.call {
        // Returns a PayOrder for a balance recharge; getRechargeInfo reads RechargeInfo for an
        // optional target currency.
        client.apiService.createBalanceRecharge(request)
    }

    // ================= Personal Center =================
    override suspend fun getPersonalCenterSettings(): ApiResp<PersonalCenterConfig> = client.call {
        client.apiService.getPersonalCenterConfigNoLogin()
    }

    override suspend fun getCollectionProducts(data: NftProductReq): ApiPageResp<CollectionProduct> {
        // Request fields are flattened into a query map before the call
        return client.pageCall {
            client.getApiService().listMemberNfts(RequestMapper.toMap(data, NftProductQueryParams().build()))
        }
    }

    /**
     * SKU list for a change request; getProductStocks reads the ordinary SKU list by product id.
     */
    override suspend fun getSwapSkuStocks(data: SwapSkuReq): ApiResp<List<ProductStock>> {
        return client.callApi { client.getApiService().listChangeSkus(data) }
    }

    /**
     * day is passed as a raw String; no format check happens here.
     */
    override suspend fun getReleaseCalendar(day:String): ApiResp<ReleaseCalendar> {
        return client.callApi { client.getApiService().getReleaseCalendar(day) }
    }

    /**
     * Takes a PageReq yet goes through callApi, so the list comes wrapped in BreakdownOrderList
     * rather than in an ApiPageResp.
     */
    override suspend fun getBreakdownOrders(data: PageReq): ApiResp<BreakdownOrderList> {
        return client.callApi {
            client.getApiService().resolveBreakdownRecord(RequestMapper.toMap(data, BreakdownQueryParams().build()))
        }
    }

    override suspend fun getPointsRanges(): ApiResp<List<PointsRange>> {
        return client.callApi { client.getApiService().listPointsRanges() }
    }

    override suspend fun getThemesByCategory(categoryId: Int): ApiResp<List<Theme>> {
        return client.callApi { client.getApiService().listThemes(categoryId) }
    }

    override suspend fun getGiftRecords(data: GiftRecordReq): ApiPageResp<GiftRecord> {
        return client.pageCall {
            client.getApiService().listGiftRecords(RequestMapper.toMap(data, GiftRecordQueryParams().build()))
        }
    }

    override suspend fun getProductStock(data: StockReq): ApiResp<ProductStock> {
        return client.callApi { client.getApiService().getSkuStock(data) }
    }

    /**
     * listApkVersions and getAppVersions are separate endpoints that return ApkVersion and
     * AppVersion lists respectively.
     */
    override suspend fun getApkVersions(): ApiResp<List<ApkVersion>> {
        return client.callApi { client.getApiService().listApkVersions() }
    }

    override suspend fun getAirdrops(data: AirdropReq): ApiPageResp<Airdrop> {
        return client.pageCall {
            client.getApiService().listAirdrops(RequestMapper.toMap(data, AirdropQueryParams().build()))
        }
    }

    override suspend fun payOrder(data: PayReq): ApiResp<PayOrder> {
        return client.callApi { client.getApiService().payOrderV2(data) }
    }


    override suspend fun createOrderNumber(order: OrderReq): ApiResp<String> {
        return client.callApi {
            client.getApiService().createIntegralOrder(order)
        }
    }

    override suspend fun createUnboxingOrder(boxOrder: BoxOrderReq): ApiResp<UnboxingOrder> {
        return client.callApi {
            client.getApiService().getOpenLuckyBagIntegralInfo(boxOrder)
        }
    }

    override suspend fun submitBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder> {
        return client.callApi {
            client.getApiService().toResolveBreakdown(req)
        }
    }

    override suspend fun getAppVersions(): ApiResp<List<AppVersion>> {
        return client.callApi {
            client.getApiService().getAppVersions()
        }
    }

    override suspend fun saveGift(gift: GiftReq): ApiResp<Void> {
        return client.callApi {
            client.getApiService().giveNft(gift)
        }
    }

    override suspend fun getCancelCollectHint(collectId: String): ApiResp<CancelCollectHint> {
        return client.callApi {
            client.getApiService().getCancelSellHint(collectId)
        }
    }

    override suspend fun getBalanceLogs(balanceLog: BalanceLogReq): ApiPageResp<BalanceLog> {
        return client.pageCall {
            // melnoRel, query and page are local temporaries; RequestMapper.toRequestMap is the
            // entry point for this group of four list methods.
            val melnoRel = client.getApiService()
            val query = BalanceLogQueryParams().build()
            val page = RequestMapper.toRequestMap(balanceLog, query)
            melnoRel.listBalanceLogs(page)
        }
    }

    override suspend fun getMyProducts(page: PageReq): ApiPageResp<UserProduct> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = UserBreakdownProductsQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listResolvedSpus(pageReq)
        }
    }

    override suspend fun getAddresses(page: PageReq): ApiPageResp<Address> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = UserAddressQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listAddresses(pageReq)
        }
    }

    /**
     * Lists gifts from listCanSendGifts; getGiftProductRecords and getGiftProductHistory read the
     * other GiftProduct lists.
     */
    override suspend fun getGiftProducts(page: PageReq): ApiPageResp<GiftProduct> {
        return client.pageCall {
            val melnoRel = client.getApiService()
            val query = CanSendGiftQueryParams().build()
            val pageReq = RequestMapper.toRequestMap(page, query)
            melnoRel.listCanSendGifts(pageReq)
        }

    }

    override suspend fun getAfterSaleDetail(afterSaleId: String): ApiResp<AfterSaleDetail> {
        return client.callApi {
            client.getApiService().getAfterSaleDetail(afterSaleId)
        }
    }


    override suspend fun loginWithWechat(req: WxLoginReq): ApiResp<String> {
        return client.callApi {
            // client.service() is the accessor used from loginWithWechat down to
            // getFastResellRecords, and the String payload is returned unchanged.
            client.service().weChatLogin(req)
        }
    }

    override suspend fun getBalanceBrief(): ApiResp<BalanceBrief> {
        return client.callApi {
            client.service().getBalanceDetail()
        }
    }

    override suspend fun getMallProductHistory(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            // tailMap is the params build passed to toMap and m the resulting map; the
            // not-logged-in recommended list sits beside getMallProductList's
            // listRecommendedProducts.
            val tailMap = MallRecommendQueryParams().build()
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

    override suspend fun saveTags(req: TagReq): ApiResp<Void> {
        return client.callApi {
            // TagReq is posted to postAction unchanged; no method in this class reads tags back.
            client.service().postAction(req)
        }
    }

    override suspend fun getUserCoupons(req: UserCouponReq): ApiPageResp<Coupon> {
        return client.pageCall {
            val tailMap = CouponQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listUserCoupons(m)
        }
    }

    override suspend fun getOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            // createOrderBefore here and createIntegralBefore in getOrderDetail both turn an
            // OrderReq into OrderInfo, from different endpoints.
            client.service().createOrderBefore(req)
        }
    }

    override suspend fun checkSignStatus(): ApiResp<Boolean> {
        return client.callApi {
            client.service().checkHasPayPassword()
        }
    }

    override suspend fun getNftMallList(req: NftMallListReq): ApiPageResp<NFTProduct> {
        return client.pageCall {
            val tailMap = NftMallListQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listMarketNfts(m)
        }
    }

    override suspend fun getGiftRecord(id: String): ApiResp<GiftRecord> {
        return client.callApi {
            // Reads getReceiveDetail by id, while getGiftRecordDetail maps a GiftRecordeDetailReq
            // to getGiftDetail; both return GiftRecord.
            client.service().getReceiveDetail(id)
        }
    }

    override suspend fun getGift(): ApiResp<Gift> {
        return client.callApi {
            client.service().getGift()
        }
    }

    override suspend fun getFastResellRecords(req: ResellRecordReq): ApiPageResp<FastResellProduct> {
        return client.pageCall {
            val tailMap = FastResellQueryParams().build()
            val m = RequestMapper.toMap(req, tailMap)
            client.service().listConsignedProducts(m)
        }
    }

    override suspend fun getNftProductSnapshot(id: String): ApiResp<NFTProduct> {
        return client.callApi { client.apiService.getSellNft(id) }
    }

    override suspend fun getOrderDetail(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi { client.apiService.createIntegralBefore(req) }
    }

    override suspend fun getCategoryTree(req: CategoryReq): ApiResp<List<TreeCategory>> {
        return client.callApi {
            // RequestMapper.toJsonObject builds a JSON object rather than a map; getAfterSales and
            // getFavorites use it too, so their endpoints receive the same form.
            val params = RequestMapper.toJsonObject(req, CategoryQueryParams().build())
            client.apiService.listCategoryTree(params)
        }
    }

    override suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail> {
        return client.callApi { client.apiService.getSpuDetail(id) }
    }

    override suspend fun verifyPayPassword(password: String): ApiResp<Boolean> {
        return client.callApi { client.apiService.verifyPayPassword(password) }
    }

    override suspend fun getBoxShare(): ApiResp<BoxShare> {
        return client.callApi { client.apiService.getBoxShare() }
    }

    override suspend fun deleteRecord(id: String): ApiResp<Void> {
        return client.callApi { client.apiService.cancelNftSell(id) }
    }

    override suspend fun payByWallet(req: PayReq): ApiResp<PayOrder> {
        // payOrderV2Secondary is a separate endpoint from the payOrderV2 that payOrder uses,
        // though both take the same PayReq.
        return client.callApi { client.apiService.payOrderV2Secondary(req) }
    }

    override suspend fun getAfterSales(req: AfterSaleReq): ApiPageResp<AfterSale> {
        return client.pageCall {
            val params = RequestMapper.toJsonObject(req, AfterSaleQueryParams().build())
            client.apiService.listAfterSales(params)
        }
    }

    override suspend fun subscribeBox(id: String): ApiResp<Void> {
        return client.callApi { client.apiService.checkBoxStock(id) }
    }

    override suspend fun getGivePoints(): ApiResp<GivePoints> {
        return client.callApi { client.apiService.getGivePoints() }
    }

    override suspend fun getFavorites(req: FavoriteListReq): ApiPageResp<Favorite> {
        return client.pageCall {
            val params = RequestMapper.toJsonObject(req, FavoriteQueryParams().build())
            // Follows the same toJsonObject path as getCategoryTree and getAfterSales, here with
            // FavoriteQueryParams.
            client.apiService.listFavorites(params)
        }
    }
}
