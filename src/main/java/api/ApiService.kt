/*
 * Declares the Retrofit endpoints for boxes, shop products, NFTs, orders, coupons, gifts, wallet,
 * addresses and member settings, plus a companion holding upload settings, header constants and H5
 * page addresses built from AppConfig. Retrofit builds each suspend method's request from its
 * annotations: @Query and @QueryMap values go into the URL, @Path values fill a braced segment,
 * and @Body objects are serialized as the request body. Single results arrive wrapped in ApiResp
 * and paged lists in ApiPageResp, and the ApiResp<Void> calls report their outcome only through
 * the wrapper's own fields. The companion's val URLs are built once, when the companion is first
 * loaded, while its functions rebuild their URL on every call.
 */
package api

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
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.account.User
import app.viewmodel.BaseViewModel
import app.config.AppConfig
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Several methods share one server path and differ only in their parameters or in the type the
 * response is parsed into. A change to a server path has to be made on every method that uses that
 * path, so they are pointed out below.
 */
interface ApiService {
    /**
     * The number goes out as the "phone" query parameter, and no body is sent.
     */
    @GET("/api/v1/common/sendSms")
    suspend fun sendSms(@Query("phone") phone:String): ApiResp<Void>

    /**
     * The login result comes back as a bare string in data, unlike the token endpoints in
     * AccountService, which return LoginInfo.
     */
    @POST("/api/v1/member/sysMember/weChatLogin")
    suspend fun weChatLogin(@Body weChatLoginReq: WxLoginReq): ApiResp<String>

    @GET("/api/v1/marketing/themeNftContentList")
    suspend fun listThemeNftContents(@QueryMap map: Map<String, String>): ApiPageResp<ThemeNftContent>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * id is URL-encoded into the segment, so an id of "a/b" is sent as "a%2Fb".
     */
    @GET("api/v1/nft/{id}")
    suspend fun getNftProduct(@Path("id") id: String): ApiResp<NFTProduct>

    @GET("/api/v1/nft/nftTheme")
    suspend fun listNftThemeSells(@QueryMap map: Map<String, String>): ApiPageResp<MallSells>

    /**
     * This uses the same path as listBalanceLogs, so the same paged response is parsed either as
     * GiftRecord or as BalanceLog, depending on which method is called.
     */
    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listGiftRecords(@QueryMap map: Map<String, String>): ApiPageResp<GiftRecord>

    @GET("/api/v1/order/orderSend/detail")
    suspend fun getGiftDetail(@QueryMap map: Map<String, String>): ApiResp<GiftRecord>

    @GET("/api/v1/marketing/themeContentList")
    suspend fun listThemeProducts(@QueryMap map: Map<String, String>): ApiPageResp<ThemeProduct>

    @GET("/api/v1/spu/recommendList")
    suspend fun listRecommendedProducts(@QueryMap map: Map<String, String>): ApiPageResp<MallProduct>

    @GET("/api/v1/sys/sysAdvertisementItem/list")
    suspend fun listAdvertisements(@QueryMap map: Map<String, String>): ApiPageResp<Ad>

    /**
     * This is the paged box list driven by the caller's query map. listBoxesAll below uses a
     * different path and sends no parameters, yet it also returns the ApiPageResp wrapper.
     */
    @GET("/api/v1/box/page")
    suspend fun listBoxes(@QueryMap map: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/box/list")
    suspend fun listBoxesAll(): ApiPageResp<Box>

    @GET("/api/v1/box/videoList")
    suspend fun listBoxVideos(@QueryMap map: Map<String, String>): ApiPageResp<Box>

    /**
     * The stock check carries no payload, so whether the box can be bought is read from the
     * wrapper's own fields.
     */
    @GET("/api/v1/box/checkBoxStock")
    suspend fun checkBoxStock(@Query("boxId") boxId: String): ApiResp<Void>

    @GET("/api/v1/marketing/nftList")
    suspend fun listNftThemes(): ApiResp<List<Theme>>

    /**
     * Retrofit turns the Int into its decimal text for the configType parameter, so 3 is sent as
     * configType=3.
     */
    @GET("/api/v1/common/commonConfigList")
    suspend fun listCommonConfigs(@Query("configType") type: Int): ApiResp<List<Link>>

    /**
     * The Int fills the path segment, so a themeType of 2 requests /api/v1/marketing/themeList/2.
     */
    @GET("/api/v1/marketing/themeList/{themeType}")
    suspend fun listThemes(@Path("themeType") themeType: Int): ApiResp<List<Theme>>

    /**
     * This is the variant without login, next to listRecommendedBoxes. Both take the same kind of
     * query map, and only the path differs.
     */
    @GET("/api/v1/box/unLoginRecommendList")
    suspend fun listUnLoginRecommendedBoxes(@QueryMap map: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/box/recommendList")
    suspend fun listRecommendedBoxes(@QueryMap map: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/box/boxDetail")
    suspend fun getBox(@Query("boxId") boxId: String): ApiResp<Box>

    @GET("/api/v1/spu/skuList")
    suspend fun listSkus(@Query("spuId") spuId: String): ApiResp<List<ProductStock>>

    @POST("/api/v1/spu/sku")
    suspend fun getSkuStock(@Body stockReq: StockReq): ApiResp<ProductStock>

    @GET("/api/v1/member/sysMemberBalance/balanceRechargeBefore")
    suspend fun getRechargeInfo(@Query("amount") amount: String?): ApiResp<RechargeInfo>

    @GET("/api/v1/member/sysMemberAddr/list")
    suspend fun listAddresses(@QueryMap map: Map<String, String>): ApiPageResp<Address>

    /**
     * getGift and getGivePoints call the same endpoint with no parameters, and each parses the
     * body into its own type.
     */
    @GET("/api/v1/member/sysMember/getReceiveIntegralList")
    suspend fun getGift(): ApiResp<Gift>

    @GET("/api/v1/member/sysMember/getReceiveIntegralList")
    suspend fun getGivePoints(): ApiResp<GivePoints>

    @GET("/api/v1/spu/unLoginRecommendList")
    suspend fun listUnLoginRecommendedProducts(@QueryMap map: Map<String, String>): ApiPageResp<MallProduct>

    @GET("/api/v1/box/detailPage")
    suspend fun listBoxDetails(@QueryMap map: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/category/treeList")
    suspend fun listCategoryTree(@QueryMap map: Map<String, String>): ApiResp<List<TreeCategory>>

    @GET("/api/v1/category/categoryList")
    suspend fun listCategories(@QueryMap map: Map<String, String>): ApiResp<List<Category>>

    @GET("/api/v1/spu/pageList")
    suspend fun listSpus(@QueryMap map: Map<String, String>): ApiPageResp<MallProduct>

    /**
     * A single order id is sent as "orderId", and the records come back as a plain list, not a
     * page.
     */
    @GET("/api/v1/box/openBoxRecord")
    suspend fun listOpenBoxProducts(@Query("orderId") orderId: String): ApiResp<List<BoxProduct>>

    @GET("/api/v1/spu/detail")
    suspend fun getSpuDetail(@Query("spuId") spuId: String): ApiResp<MallProductDetail>

    @GET("/api/v1/favorite/list")
    suspend fun listFavorites(@QueryMap map: Map<String, String>): ApiPageResp<Favorite>

    /**
     * Each nullable parameter is left out when it is null. unboxingTime goes out under the name
     * "openTime".
     */
    @GET("/api/v1/order/orderRecord/boxRecord")
    suspend fun listBoxRecords(@Query("boxId") boxId: String?, @Query("openTime") unboxingTime: String?): ApiResp<List<Danmaku>>

    @GET("/api/v1/order/orderRecord/resolveRecord")
    suspend fun resolveBreakdownRecord(@QueryMap map: Map<String, String>): ApiResp<BreakdownOrderList>

    @GET("/api/v1/marketing/themePageReco/pageList")
    suspend fun listFeaturedContents(@QueryMap map: Map<String, String>): ApiPageResp<FeaturedContent>

    @GET("/api/v1/sys/sysRegion/list")
    suspend fun listRegions(@QueryMap map: Map<String, String>): ApiPageResp<District>

    @GET("/api/v1/order/orderRecord/list")
    suspend fun listUserProducts(@QueryMap map: Map<String, String>): ApiPageResp<UserProduct>

    @GET("/api/v1/order/orderRecord/listByRecord")
    suspend fun listUnboxingRecords(@QueryMap map: Map<String, String>): ApiPageResp<UnboxingRecord>

    @GET("/api/v1/order/orderRecord/resolvedSpuList")
    suspend fun listResolvedSpus(@QueryMap map: Map<String, String>): ApiPageResp<UserProduct>

    @GET("/api/v1/member/sysMemberNft/list")
    suspend fun listMemberNfts(@QueryMap map: Map<String, String>): ApiPageResp<CollectionProduct>

    /**
     * Like getNftProduct, this relative path has no leading slash, so it resolves under the base
     * URL's path.
     */
    @GET("api/v1/box/nftDetail")
    suspend fun getBoxNftDetail(@Query("boxId") boxId: String): ApiResp<NFTProduct>

    @GET("/api/v1/order/orderMain/list")
    suspend fun listOrders(@QueryMap map: Map<String, String>): ApiPageResp<Order>

    @GET("/api/v1/order/orderConsignment/hasConsignmentList")
    suspend fun listConsignedProducts(@QueryMap map: Map<String, String>): ApiPageResp<FastResellProduct>

    /**
     * The argument is sent under the name "orderMainId", not "orderId".
     */
    @GET("/api/v1/order/orderRecord/getChangeDetail")
    suspend fun getChangeDetail(@Query("orderMainId") orderId: String): ApiResp<UserSwapDetail>

    @GET("/api/v1/member/sysMemberNft/sellList")
    suspend fun listSellRecords(@QueryMap map: Map<String, String>): ApiPageResp<ResellRecord>

    @GET("/api/v1/order/orderConsignment")
    suspend fun getConsignmentRecord(@Query("orderConsignmentId") orderConsignmentId: String): ApiResp<ResellRecord>

    /**
     * Both getThemeProtocol and getThemeProtocolById hit the protocol endpoint. One passes a free
     * query map and the other a single Int "cId".
     */
    @GET("/api/v1/marketing/themePageProtocol/protocol")
    suspend fun getThemeProtocol(@QueryMap map: Map<String, String>): ApiResp<String>

    @GET("/api/v1/marketing/themePageProtocol/protocol")
    suspend fun getThemeProtocolById(@Query("cId") id: Int): ApiResp<String>

    /**
     * The id fills the {id} segment, and the protocol text comes back as a string in data.
     */
    @GET("/api/v1/marketing/themePageProtocol/text/{id}")
    suspend fun getThemeProtocolText(@Path("id") id: String): ApiResp<String>

    /**
     * The order id is sent as the generic "id" query parameter, the same as in getOrderStatus and
     * getOrderMainLogistics.
     */
    @GET("/api/v1/order/orderMain/getLogisticsDetail")
    suspend fun getLogisticsDetail(@Query("id") orderId: String): ApiResp<Logistics>

    @GET("/api/v1/marketing/marketingCardDef/list")
    suspend fun listCoupons(@QueryMap map: Map<String, String>): ApiPageResp<Coupon>

    @GET("/api/v1/marketing/marketingCardDef/listMy")
    suspend fun listUserCoupons(@QueryMap map: Map<String, String>): ApiPageResp<Coupon>

    @GET("/api/v1/marketing/marketingCardDef/listMyByOrder")
    suspend fun listMyOrderCoupons(@QueryMap map: Map<String, String>): ApiPageResp<Coupon>

    @GET("/api/v1/order/orderBuyShow/list")
    suspend fun listBuyShowWinners(@QueryMap map: Map<String, String>): ApiPageResp<Winner>

    @GET("/api/v1/order/orderBuyShow/listByBox")
    suspend fun listWinnersByBox(@QueryMap map: Map<String, String>): ApiPageResp<Winner>

    @GET("/api/v1/member/sysMember/integralDetail")
    suspend fun getPointsDetail(): ApiResp<Points>

    @GET("/api/v1/member/sysMemberIntegralLog/list")
    suspend fun listPointsLogs(@QueryMap map: Map<String, String>): ApiPageResp<PointsLog>

    /**
     * This shares its path with listGiftRecords. Only the element type the page is parsed into
     * differs.
     */
    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listBalanceLogs(@QueryMap map: Map<String, String>): ApiPageResp<BalanceLog>

    @GET("/api/v1/marketing/marketingDistribution/bind/{inviteCode}")
    suspend fun bindMarketingInvite(@Path("inviteCode") inviteCode: String): ApiResp<Void>

    @GET("/api/v1/nft/marketPage")
    suspend fun listMarketNfts(@QueryMap map: Map<String, String>): ApiPageResp<NFTProduct>

    @GET("/api/v1/sys/sysDictData/detail")
    suspend fun getDictData(@Query("key") key: String): ApiResp<DictData>

    /**
     * The change* endpoints below are POST requests whose filters travel in a JSON body, not in
     * the query string like the normal spu detail and sku calls.
     */
    @POST("/api/v1/spu/changeDetail")
    suspend fun getChangeProductDetail(@Body productReq: SwapProductDetailReq): ApiResp<MallProductDetail>

    @POST("/api/v1/spu/changeSkuList")
    suspend fun listChangeSkus(@Body skuReq: SwapSkuReq): ApiResp<List<ProductStock>>

    @POST("/api/v1/spu/changeSku")
    suspend fun getChangeSkuStock(@Body stockReq: StockReq): ApiResp<ProductStock>

    @POST("/api/v1/spu/changeList")
    suspend fun listSwapProducts(@Body productReq: SwapProductReq): ApiPageResp<MallProduct>

    @GET("/api/v1/spu/changeConfig")
    suspend fun getChangeConfig(): ApiResp<SwapConfig>

    /**
     * The path has a second v1 segment after spu, and it is sent exactly as written.
     */
    @GET("/api/v1/spu/v1/SpuIntegralSection/list")
    suspend fun listPointsRanges(): ApiResp<List<PointsRange>>

    @GET("/api/v1/member/sysMember/getSecurityToken")
    suspend fun getOssAuth(): ApiResp<OSSAuth>

    @GET("/api/v1/spu/spuKey")
    suspend fun getSpecifications(@Query("spuId") spuId: String): ApiResp<List<Specification>>

    @POST("/api/v1/order/orderRecord/saveBagBefore")
    suspend fun saveSpec(@Body skuReq: SaveSpecReq): ApiResp<Void>

    /**
     * The pre-order call and createReceiveOrder take the same ReceiveProductReq. The pre-order
     * returns a ReceiveProductOrder, and the create call returns a PayOrder.
     */
    @POST("/api/v1/order/orderRecord/createBagBefore")
    suspend fun createBagPreOrder(@Body productReq: ReceiveProductReq): ApiResp<ReceiveProductOrder>

    /**
     * openLuckyBag and getOpenLuckyBagIntegralInfo take the same BoxOrderReq and differ only in
     * path and result type.
     */
    @POST("/api/v1/order/orderRecord/openLuckyBag")
    suspend fun openLuckyBag(@Body boxReq: BoxOrderReq): ApiResp<PayOrder>

    /**
     * resolveBreakdown and toResolveBreakdown send the same BreakdownOrderReq. This one returns a
     * bare string, and the other returns a full BreakdownOrder.
     */
    @POST("/api/v1/order/orderRecord/resolve")
    suspend fun resolveBreakdown(@Body breakdownReq: BreakdownOrderReq): ApiResp<String>

    /**
     * The before-call and changeLuckyBag send the same SwapReq. The first returns a SwapOrder, and
     * the V2 call returns a PayOrder.
     */
    @POST("/api/v1/order/orderRecord/changeLuckyBagBefore")
    suspend fun changeLuckyBagBefore(@Body swapReq: SwapReq): ApiResp<SwapOrder>

    @POST("/api/v1/order/orderRecord/changeLuckyBagV2")
    suspend fun changeLuckyBag(@Body swapReq: SwapReq): ApiResp<PayOrder>

    @POST("/api/v1/order/orderRecord/toResolve")
    suspend fun toResolveBreakdown(@Body breakdownReq: BreakdownOrderReq): ApiResp<BreakdownOrder>

    /**
     * The detail and restore calls both key the record by "resolveRecordNum".
     */
    @GET("/api/v1/order/orderRecord/resolveDetail")
    suspend fun getBreakdownDetail(@Query("resolveRecordNum") resolveRecordNum: String): ApiResp<BreakdownOrder>

    @GET("/api/v1/order/orderRecord/resolveRestore")
    suspend fun restoreResolveRecord(@Query("resolveRecordNum") resolveRecordNum: String): ApiResp<Void>

    /**
     * hasPayPassword and checkHasPayPassword have the same path, parameters and result type.
     */
    @GET("/api/v1/member/sysMember/getHasPayPassword")
    suspend fun hasPayPassword(): ApiResp<Boolean>

    @GET("/api/v1/member/sysMember/getHasPayPassword")
    suspend fun checkHasPayPassword(): ApiResp<Boolean>

    /**
     * verifyPayPassword and matchPayPassword call the same GET endpoint. The password is carried
     * in the URL query string as "payPassword".
     */
    @GET("/api/v1/member/sysMember/getEqPayPassword")
    suspend fun verifyPayPassword(@Query("payPassword") payPassword: String): ApiResp<Boolean>

    @GET("/api/v1/member/sysMember/getEqPayPassword")
    suspend fun matchPayPassword(@Query("payPassword") password: String): ApiResp<Boolean>

    /**
     * sign defaults to "box_detail_page", so callers may leave it out. Passing another value
     * replaces it in the query.
     */
    @GET("/api/v1/marketing/marketingShare/detail")
    suspend fun getBoxShare(@Query("sign") sign: String = "box_detail_page"): ApiResp<BoxShare>

    /**
     * This uses the same default sign as getBoxShare and returns the prize as a string.
     */
    @GET("/api/v1/marketing/marketingShare/getPrize")
    suspend fun getBoxSharePrize(@Query("sign") sign: String = "box_detail_page"): ApiResp<String>

    @GET("/api/v1/member/sysMemberNft/trumpet")
    suspend fun getTrumpetNfts(): ApiResp<List<String>>

    @POST("/api/v1/order/orderMain/confirmReceiving")
    suspend fun confirmReceiving(@Body skuReq: ReceiptReq): ApiResp<Void>

    @GET("/api/v1/member/sysMemberNft/listAllNft")
    suspend fun listCollectionProducts(@QueryMap map: Map<String, String>): ApiPageResp<CollectionOuterProduct>

    @GET("/api/v1/box/continuityRule")
    suspend fun getContinuityRules(@Query("boxId") boxId: String): ApiResp<List<BoxContinuousRule>>

    @GET("/api/v1/sys/sysConfIntegral/getOneConf")
    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>

    @POST("/api/v1/order/orderRecord/getOpenLuckyBagIntegralInfo")
    suspend fun getOpenLuckyBagIntegralInfo(@Body boxReq: BoxOrderReq): ApiResp<UnboxingOrder>

    /**
     * createFavorite and setFavoriteDisplay post the same FavoriteReq. Only the display call
     * returns a Boolean in data.
     */
    @POST("/api/v1/favorite/create")
    suspend fun createFavorite(@Body favoriteReq: FavoriteReq): ApiResp<Void>

    @POST("/api/v1/favorite/display")
    suspend fun setFavoriteDisplay(@Body favoriteReq: FavoriteReq): ApiResp<Boolean>

    @POST("/api/v1/order/orderRecord/receiveCreate")
    suspend fun createReceiveOrder(@Body productReq: ReceiveProductReq): ApiResp<PayOrder>

    /**
     * OrderReq is the body for five order calls: create, createBefore, createIntegralBefore,
     * createIntegral and integralEnough.
     */
    @POST("/api/v1/order/orderMain/create")
    suspend fun createOrder(@Body orderReq: OrderReq): ApiResp<PayOrder>

    @POST("/api/v1/order/orderMain/createBefore")
    suspend fun createOrderBefore(@Body orderReq: OrderReq): ApiResp<OrderInfo>

    @POST("/api/v1/order/orderMain/createIntegralBefore")
    suspend fun createIntegralBefore(@Body orderReq: OrderReq): ApiResp<OrderInfo>

    /**
     * payOrder, payOrderV2 and payOrderV2Secondary all post a PayReq and return a PayOrder. The
     * last two use the same payV2 path.
     */
    @POST("/api/v1/order/orderMain/pay")
    suspend fun payOrder(@Body payReq: PayReq): ApiResp<PayOrder>

    @POST("/api/v1/order/orderMain/payV2")
    suspend fun payOrderV2(@Body payReq: PayReq): ApiResp<PayOrder>

    /**
     * cancelOrder and cancelPaidOrder post to the same path. The first sends a CancelOrderReq body
     * and the second a PayReq body.
     */
    @POST("/api/v1/order/orderMain/cancelOrder")
    suspend fun cancelOrder(@Body cancelOrderReq: CancelOrderReq): ApiResp<Void>

    @POST("/api/v1/order/orderMain/cancelOrder")
    suspend fun cancelPaidOrder(@Body payReq: PayReq): ApiResp<Void>

    @POST("/api/v1/order/orderMain/payV2")
    suspend fun payOrderV2Secondary(@Body payReq: PayReq): ApiResp<PayOrder>

    @GET("/api/v1/nft/sell/{id}")
    suspend fun getSellNft(@Path("id") id: String): ApiResp<NFTProduct>

    @POST("/api/v1/order/orderMain/createIntegral")
    suspend fun createIntegralOrder(@Body orderReq: OrderReq): ApiResp<String>

    @POST("/api/v1/order/orderMain/integralEnough")
    suspend fun checkIntegralEnough(@Body orderReq: OrderReq): ApiResp<Boolean>

    /**
     * getUnpaidOrderByType and getUnpaidOrder share the getUnPayOrder path. The first sends
     * exactly orderType and valueId and parses into UnPayOrder. The second sends whatever the map
     * holds and parses into UnpaidOrder.
     */
    @GET("/api/v1/order/orderMain/getUnPayOrder")
    suspend fun getUnpaidOrderByType(@Query("orderType") orderType: Int, @Query("valueId") id: String): ApiResp<UnPayOrder>

    @GET("/api/v1/order/orderMain/getUnPayOrder")
    suspend fun getUnpaidOrder(@QueryMap orderReq: Map<String, String>): ApiResp<UnpaidOrder>

    /**
     * Both NFT order calls take the same NftOrderReq. The before-call returns NftCreateBeforeInfo,
     * and the resell call returns a PayOrder.
     */
    @POST("/api/v1/order/orderMain/nftCreateBefore")
    suspend fun createNftBefore(@Body nftOrderReq: NftOrderReq): ApiResp<NftCreateBeforeInfo>

    @POST("/api/v1/order/orderMain/nftResellCreate")
    suspend fun createNftResellOrder(@Body nftOrderReq: NftOrderReq): ApiResp<PayOrder>

    /**
     * The list of ids itself is the request body, with no wrapping object.
     */
    @POST("/api/v1/order/orderConsignment/pre")
    suspend fun previewConsignment(@Body orderId: List<String>): ApiResp<ResellOrder>

    /**
     * This takes the same ResellOrder type that previewConsignment returns, so a preview result
     * can be posted back as the body.
     */
    @POST("/api/v1/order/orderConsignment")
    suspend fun consignOrder(@Body resellOrderReq: ResellOrder): ApiResp<String>

    /**
     * This is the variant without login, next to getPersonalCenterConfig. Both return
     * PersonalCenterConfig.
     */
    @GET("/api/v1/marketing/marketingServeConfig/getServesNoLogin")
    suspend fun getPersonalCenterConfigNoLogin(): ApiResp<PersonalCenterConfig>

    @GET("/api/v1/marketing/marketingServeConfig/getServes")
    suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig>

    /**
     * cancelNftSell and cancelMemberNftSell are PUT requests to the same cancelSell path shape.
     * Only the Kotlin parameter name differs.
     */
    @PUT("/api/v1/member/sysMemberNft/cancelSell/{id}")
    suspend fun cancelNftSell(@Path("id") id: String): ApiResp<Void>

    @PUT("/api/v1/member/sysMemberNft/cancelSell/{memberNftId}")
    suspend fun cancelMemberNftSell(@Path("memberNftId") memberNftId: String): ApiResp<Void>

    /**
     * This fetches the cancelSellBefore hint for one member NFT id carried in the path.
     */
    @GET("/api/v1/member/sysMemberNft/cancelSellBefore/{memberNftId}")
    suspend fun getCancelSellHint(@Path("memberNftId") memberNftId: String): ApiResp<CancelCollectHint>

    /**
     * The after-sale paths contain a second "v1/order" segment, and they are sent as written.
     */
    @GET("/api/v1/order/v1/order/orderRefundApplyMain/list")
    suspend fun listAfterSales(@QueryMap map: Map<String, String>): ApiPageResp<AfterSale>

    @GET("/api/v1/order/v1/order/orderRefundApplyMain/getOrderRefundApplyMainDetail")
    suspend fun getAfterSaleDetail(@Query("id") id: String): ApiResp<AfterSaleDetail>

    /**
     * The address id is carried in the path of a DELETE request, and the result carries no data.
     */
    @DELETE("/api/v1/member/sysMemberAddr/delete/{id}")
    suspend fun deleteAddress(@Path("id") id: String): ApiResp<Void>

    @GET("/api/v1/dragon/sysMemberEgg/getMarketSellTotalCount")
    suspend fun getMarketInfo(): ApiResp<MarketInfo>

    @GET("/api/v1/marketing/marketingGroupIns/list")
    suspend fun listAirdrops(@QueryMap map: Map<String, String>): ApiPageResp<Airdrop>

    @GET("/api/v1/spu/consignmentList")
    suspend fun listConsignmentProducts(@QueryMap map: Map<String, String>): ApiPageResp<ResellProduct>

    /**
     * Update uses PUT and create uses POST, and both send the same AddressReq body.
     */
    @PUT("/api/v1/member/sysMemberAddr/update")
    suspend fun updateAddress(@Body addressReq: AddressReq): ApiResp<Void>

    @POST("/api/v1/member/sysMemberAddr/create")
    suspend fun createAddress(@Body addressReq: AddressReq): ApiResp<Void>

    @POST("/api/v1/member/sysMemberBalance/giveIntegral")
    suspend fun giveIntegral(@Body givePointsReq: GivePointsReq): ApiResp<Void>

    @POST("/api/v1/member/sysMemberBalance/giveNft")
    suspend fun giveNft(@Body giftReq: GiftReq): ApiResp<Void>

    @POST("/api/v1/order/orderSend/send")
    suspend fun sendGift(@Body sendGiftReq: SendGiftReq): ApiResp<Void>

    @GET("/api/v1/order/orderSend/receivePrize")
    suspend fun receivePrize(): ApiResp<Void>

    @GET("/api/v1/order/orderSend/receiveDetail")
    suspend fun getReceiveDetail(@Query("orderItemId") recordId: String): ApiResp<GiftRecord>

    @GET("/api/v1/order/orderSend/sendPrizeList")
    suspend fun listSendPrizes(@QueryMap orderReq: Map<String, String>): ApiPageResp<GiftProduct>

    @GET("/api/v1/order/orderSend/hasSendList")
    suspend fun listSentGifts(@QueryMap map: Map<String, String>): ApiPageResp<GiftProduct>

    @GET("/api/v1/spu/canSendList")
    suspend fun listCanSendGifts(@QueryMap map: Map<String, String>): ApiPageResp<GiftProduct>

    /**
     * The same id fills both the path and, by default, the "id" query parameter. For example,
     * getNFTSellConfig("7") requests calendarDetail/7?id=7. Like the other relative paths, this
     * one has no leading slash.
     */
    @GET("api/v1/nft/nftSellCalendar/calendarDetail/{id}")
    suspend fun getNFTSellConfig(@Path("id") id: String, @Query("id") queryId: String = id): ApiResp<NFTSellConfig>

    /**
     * The type is a String here, not an Int, so it is sent exactly as given.
     */
    @GET("/api/v1/nft/nftSellCalendar/send")
    suspend fun getReleaseCalendar(@Query("type") type: String): ApiResp<ReleaseCalendar>

    @GET("/api/v1/member/sysMemberBalance/createBefore")
    suspend fun getWithdrawBalanceBefore(): ApiResp<WithdrawBalance>

    @POST("/api/v1/member/sysMemberBalance/create")
    suspend fun createWithdraw(@Body withdrawReq: WithdrawReq): ApiResp<Void>

    @POST("/api/v1/member/sysMemberBalance/balanceRecharge")
    suspend fun createBalanceRecharge(@Body rechargeReq: RechargeReq): ApiResp<PayOrder>

    @GET("/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail")
    suspend fun getBalanceDetail(): ApiResp<BalanceBrief>

    /**
     * bindMobile posts the binding and returns a string. bindSms sends the code to the phone in
     * the query.
     */
    @POST("/api/v1/member/sysMember/bind")
    suspend fun bindMobile(@Body bindMobile: BindMobile): ApiResp<String>

    @GET("/api/v1/member/sysMember/bindSms")
    suspend fun bindSms(@Query("phone") phone: String): ApiResp<Void>

    /**
     * The looked-up mobile number or email goes out as the "value" query parameter.
     */
    @GET("/api/v1/member/sysMember/getSysMemberBymobileOrEmail")
    suspend fun getMemberByAccount(@Query("value") value: String): ApiResp<User>

    @GET("/api/v1/order/orderMain/getOrderStatusById")
    suspend fun getOrderStatus(@Query("id") orderId: String): ApiResp<Boolean>

    @GET("/api/v1/order/orderMain/getOrderMainLogisticsById")
    suspend fun getOrderMainLogistics(@Query("id") orderId: String): ApiResp<List<LogisticPack>>

    @POST("/api/v1/marketing/marketingCardDef/create")
    suspend fun createCoupon(@Body couponGetReq: CouponGetReq): ApiResp<Void>

    /**
     * getAppVersions and listApkVersions call the same endpoint and parse the list as AppVersion
     * or ApkVersion.
     */
    @GET("/api/v1/sys/sysApkVersion")
    suspend fun getAppVersions(): ApiResp<List<AppVersion>>

    @GET("/api/v1/sys/sysApkVersion")
    suspend fun listApkVersions(): ApiResp<List<ApkVersion>>

    /**
     * Every map entry becomes one query parameter, and the check's outcome comes back as a Boolean
     * in data.
     */
    @GET("/api/v1/common/sendSmsVerify")
    suspend fun sendSmsVerify(@QueryMap map: Map<String, String>): ApiResp<Boolean>

    /**
     * The TagReq is posted as the body, and only the wrapper reports the result.
     */
    @POST("/api/v1/member/action")
    suspend fun postAction(@Body tagReq: TagReq): ApiResp<Void>

    companion object {
        /** The H5 page helpers the screens reach as MelnoRel.urls. */
        val urls = web.Urls

        // The trailing slash lets a file name be appended directly to form an upload key under
        // this folder.
        const val headUrlPath = "img/headUrl/"
        // This has the same value as ossBucketFallback, so both names currently point to one
        // bucket.
        const val ossBucket = "higher5prod"
        // This is the storage endpoint address that the upload settings above are paired with.
        const val ossEndpoint = "https://oss-cn-beijing.aliyuncs.com"
        const val ossBucketFallback = "higher5prod"
        // This is the standard HTTP header name for credentials.
        const val authorizationHeader = "Authorization"
        // The trailing space lets a token be appended directly, giving a value such as "Bearer
        // abc".
        const val bearerPrefix = "Bearer "
        // These codes are kept as strings, so they match only string values, not Ints.
        const val code23 = "23"
        const val code24 = "24"
        const val code25 = "25"
        const val code26 = "26"
        const val code27 = "27"
        const val code28 = "28"
        const val code29 = "29"
        const val code33 = "33"
        const val code38 = "38"

        // Each privacy URL is built once, when the companion loads, from the web base URL at that
        // moment. The URLs differ only in the id query value.
        val privacyAgreementUrl4: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=4"
        val privacyAgreementUrl7: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=7"
        val privacyAgreementUrl11: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=11"
        val privacyAgreementUrl12: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=12"
        val privacyAgreementUrl13: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=13"
        val privacyAgreementUrl14: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=14"
        val privacyAgreementUrl15: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=15"
        val privacyAgreementUrl16: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=16"
        val privacyAgreementUrl17: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=17"
        val privacyAgreementUrl18: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=18"
        val privacyAgreementUrl30: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=30"
        val privacyAgreementUrl31: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=31"
        val privacyAgreementUrl32: String = AppConfig.webBaseUrl() + "/index.html#/mine/about/privacyAgreement?id=32"
        // Like the privacy URLs, these fixed page addresses are computed once. A later change to
        // AppConfig.webBaseUrl() does not reach them.
        val helpActivityListUrl: String = AppConfig.webBaseUrl() + "/index.html#/help/activityList"
        val chatUrl: String = AppConfig.webBaseUrl() + "/chatlink.html"
        val verificationImageUrl: String = AppConfig.webBaseUrl() + "/index.html#/pages/login/verificationImage"
        val invitationUrl: String = AppConfig.webBaseUrl() + "/index.html#/activity/invitation/home"
        val walletUrl: String = AppConfig.webBaseUrl() + "/index.html#/mine/wallet/wallet"
        val orderListUrl: String = AppConfig.webBaseUrl() + "/index.html#/order/orderList/orderList"
        val activityRecordUrl: String = AppConfig.webBaseUrl() + "/index.html#/help/activityRecord"
        val examplesRecordUrl: String = AppConfig.webBaseUrl() + "/index.html#/mine/examplesRecord/recordList"
        val marketOrderListUrl: String = AppConfig.webBaseUrl() + "/index.html#/market/marketOrderList"
        val secureSetupUrl: String = AppConfig.webBaseUrl() + "/index.html#/mine/set/secureSetup"
        val blockChainUrl: String = AppConfig.webBaseUrl() + "/index.html#/mine/blockChain/blockChain"
        val userSetupUrl: String = AppConfig.webBaseUrl() + "/index.html#/mine/set/userSetup"
        // ApiConfig.mallUrl() returns this value.
        val marketUrl: String = AppConfig.webBaseUrl() + "/index.html#/pages/home/market"
        // ApiConfig.squareUrl() returns this value.
        val squareUrl: String = AppConfig.webBaseUrl() + "/index.html#/pages/home/square"
        val taskListUrl: String = AppConfig.webBaseUrl() + "/index.html#/incubation/taskList"

        // The functions below call AppConfig.webBaseUrl() again on every call. This one and
        // buildPasswordSetupUrl use "/#/" without "index.html".
        fun buildSecureSetupUrl(): String = AppConfig.webBaseUrl() + "/#/mine/set/secureSetup"
        fun buildPasswordSetupUrl(): String = AppConfig.webBaseUrl() + "/#/mine/set/passwordSetup?type=2"
        // The id is joined as text, so a null id yields "...helpDetails?id=null".
        fun buildHelpDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/help/helpDetails?id=" + id
        fun buildActivityDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/help/activityDetails?id=" + id
        fun buildBoxDetailsUrl(boxId: String?): String = AppConfig.webBaseUrl() + "/index.html#/pages/box/details?id=" + boxId
        // The order id is followed by a fixed "&t=2" parameter.
        fun buildBoxOrderDetailsUrl(orderId: String?): String = AppConfig.webBaseUrl() + "/index.html#/order/box/boxDetails?id=" + orderId + "&t=2"
        // This uses the distribution base URL, not the web base URL, and appends the account
        // repository's token. A null view model, repository or token is appended as the text
        // "null".
        fun buildShareUrl(viewModel: BaseViewModel?): String =
            AppConfig.distributionBaseUrl() + "/nftdistribution/#/pages/share/index?token=" + viewModel?.accountRepository?.token
        fun buildMarketDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/market/marketDetails?id=" + id
        fun buildSearchListUrl(): String = AppConfig.webBaseUrl() + "/index.html#/market/searchList"
        // This joins the token the same way as buildShareUrl, under the rights home route.
        fun buildRightsHomeUrl(viewModel: BaseViewModel?): String =
            AppConfig.distributionBaseUrl() + "/nftdistribution/#/rights/home/home?token=" + viewModel?.accountRepository?.token
        fun buildGoodsDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/pages/goods/details?id=" + id
        // This is the distribution root route with the token query. Its null handling matches
        // buildShareUrl.
        fun buildHomeUrl(viewModel: BaseViewModel?): String =
            AppConfig.distributionBaseUrl() + "/nftdistribution/#/?token=" + viewModel?.accountRepository?.token
        fun buildGoodsBuyListUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/pages/goods/buyList?id=" + id
        fun buildGoodsBuyDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/pages/goods/buyDetails?id=" + id
        // The id is joined as text, like the other detail builders.
        fun buildDragonDetailsUrl(id: String?): String = AppConfig.webBaseUrl() + "/index.html#/incubation/dragonDetails?id=" + id
        // The three dragonsEgg builders differ only in pageType and use the "/#/" form without
        // index.html.
        fun buildDragonsEggPage1Url(): String = AppConfig.webBaseUrl() + "/#/incubation/dragonsEgg?pageType=1"
        fun buildDragonsEggPage3Url(): String = AppConfig.webBaseUrl() + "/#/incubation/dragonsEgg?pageType=3"
        fun buildDragonsEggPage2Url(): String = AppConfig.webBaseUrl() + "/#/incubation/dragonsEgg?pageType=2"
        // Unlike the val page URLs, this is rebuilt from the current base URL on every call.
        fun withdrawRuleUrl(): String = AppConfig.webBaseUrl() + "/index.html#/mine/wallet/withdrawRule"
    }
}
