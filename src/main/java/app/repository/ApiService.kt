/*
 * Declares the contract for the app's server calls as one interface with no state of its own;
 * everything a call needs comes in through its parameters. Most members are suspend functions that
 * return ApiResp<T> for a single model, or ApiPageResp<T>, whose type argument names the element
 * model. Four members are not suspend and return LiveData wrapping ApiResp<Void>. Four
 * file-transfer members return a bare nullable String instead of a wrapper. Default argument
 * values written here apply to every implementation, because Kotlin forbids an override from
 * declaring its own defaults.
 */
package app.repository

import androidx.lifecycle.LiveData

import app.account.User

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

/**
 * API服务接口
 * 定义与服务器通信的所有方法
 */
interface ApiService {
    
    /**
     * Like every suspend member here, this can only be called from a coroutine or from another
     * suspend function. The model arrives inside the ApiResp wrapper, so callers have to take it
     * out of the wrapper rather than receiving Points directly.
     */
    suspend fun getPoints(): ApiResp<Points>
    /**
     * With the null default, getRechargeInfo() with no arguments is a valid call. The amount is
     * passed as text, so nothing in this signature parses or range-checks it as a number.
     */
    suspend fun getRechargeInfo(unboxingAmount: String? = null): ApiResp<RechargeInfo>
    suspend fun getCustomerServiceUrl(): ApiResp<String>
    /**
     * The type argument is java.lang.Void, which cannot be instantiated, so any payload typed this
     * way can only be null. Whether the call succeeded has to be read from the rest of the ApiResp
     * wrapper. The same holds for every ApiResp<Void> member below.
     */
    suspend fun bindInviteCode(inviteCode: String): ApiResp<Void>
    suspend fun getBoxDetail(id: String): ApiResp<Box>
    suspend fun getNftSellConfig(id: String): ApiResp<NFTSellConfig>
    suspend fun getSpecifications(id: String): ApiResp<List<Specification>>
    suspend fun getHotSearchWords(): ApiResp<List<String>>
    /**
     * Takes the same PageReq and returns the same Notification element type as
     * getReadNotifications. Swapping the two calls still compiles, so only the method name tells
     * the lists apart.
     */
    suspend fun getNotifications(pageReq: PageReq): ApiPageResp<Notification>
    suspend fun createReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder>
    suspend fun getMarketInfo(): ApiResp<MarketInfo>
    suspend fun getReadNotifications(pageReq: PageReq): ApiPageResp<Notification>
    suspend fun sendSmsCode(mobile: String): ApiResp<Void>
    suspend fun checkNewUserStatus(): ApiResp<Boolean>
    /**
     * No ApiResp wrapper here: the result is a nullable String, so null is the only failure signal
     * this signature offers. The parent argument defaults to null. downloadVideo has exactly the
     * same parameter list and return type.
     */
    suspend fun downloadFile(fileUrl: String, parent: String? = null): String?
    suspend fun getOssAuth(): ApiResp<OSSAuth>
    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>
    /**
     * Not a suspend function, so it can be called outside a coroutine. The result is delivered
     * through the returned LiveData. Observing it with observe ties the subscription to a
     * LifecycleOwner, while observeForever keeps it until removeObserver is called.
     */
    fun observeAddAddress(req: AddressReq): LiveData<ApiResp<Void>>
    suspend fun getBoxContinuousRules(boxId: String): ApiResp<List<BoxContinuousRule>>
    suspend fun getNftProductInfo(id: String): ApiResp<NFTProduct>
    suspend fun getCategories(req: CategoryReq): ApiResp<List<Category>>
    suspend fun createRechargeOrder(req: RechargeReq): ApiResp<PayOrder>
    suspend fun getPersonalCenterSettings(): ApiResp<PersonalCenterConfig>
    suspend fun getCollectionProducts(req: NftProductReq): ApiPageResp<CollectionProduct>
    suspend fun getSwapSkuStocks(req: SwapSkuReq): ApiResp<List<ProductStock>>
    suspend fun getReleaseCalendar(type: String): ApiResp<ReleaseCalendar>
    /**
     * Takes a PageReq but returns a plain ApiResp<BreakdownOrderList> rather than ApiPageResp. Any
     * paging information therefore has to come from the BreakdownOrderList model, not from the
     * page wrapper used elsewhere.
     */
    suspend fun getBreakdownOrders(req: PageReq): ApiResp<BreakdownOrderList>
    suspend fun getPointsRanges(): ApiResp<List<PointsRange>>
    /**
     * Filters by a bare Int category, whereas getCategories and getCategoryTree take a CategoryReq
     * object.
     */
    suspend fun getThemesByCategory(category: Int): ApiResp<List<Theme>>
    suspend fun getGiftRecords(req: GiftRecordReq): ApiPageResp<GiftRecord>
    /**
     * Same parameter type and return type as getStockDetail, so the compiler cannot catch one
     * being called in place of the other.
     */
    suspend fun getProductStock(req: StockReq): ApiResp<ProductStock>
    suspend fun getApkVersions(): ApiResp<List<ApkVersion>>
    suspend fun getAirdrops(req: AirdropReq): ApiPageResp<Airdrop>
    suspend fun payOrder(req: PayReq): ApiResp<PayOrder>
    suspend fun checkFeatureEnabled(): ApiResp<Boolean>
    suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box>
    suspend fun getStockDetail(req: StockReq): ApiResp<ProductStock>
    suspend fun submitResellOrder(req: ResellOrder): ApiResp<String>
    suspend fun getGiftProducts(req: PageReq): ApiPageResp<GiftProduct>
    suspend fun createNftOrder(req: NftOrderReq): ApiResp<PayOrder>
    suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder>
    suspend fun getBoxList(req: PageReq): ApiPageResp<Box>
    /**
     * Takes a whole list of id strings but returns a single ResellOrder, not one result per id.
     */
    suspend fun getResellOrderByIds(req: List<String>): ApiResp<ResellOrder>
    suspend fun verifyOrder(req: OrderReq): ApiResp<Boolean>
    suspend fun getGiftProductHistory(req: PageReq): ApiPageResp<GiftProduct>
    suspend fun withdraw(req: WithdrawReq): ApiResp<Void>
    suspend fun getOrderBoxProducts(orderId: String): ApiResp<List<BoxProduct>>
    /**
     * Like downloadFile, the result is a nullable String with no wrapper, so a null return is the
     * only failure this signature can express.
     */
    suspend fun uploadFileFromUrl(fileUrl: String): String?
    suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void>
    /**
     * Returns a Boolean payload for a FavoriteReq. addFavorite takes the same request type but
     * returns ApiResp<Void>, so it carries no flag value.
     */
    suspend fun toggleFavorite(req: FavoriteReq): ApiResp<Boolean>
    suspend fun getCoupons(req: PageReq): ApiPageResp<Coupon>
    suspend fun getNftProductDetail(id: String): ApiResp<NFTProduct>
    suspend fun getProductStocks(productId: String): ApiResp<List<ProductStock>>
    suspend fun getFastResellProducts(req: FastResellProductReq): ApiPageResp<ResellProduct>
    suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void>
    suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder>
    suspend fun getPointsLogs(req: PointsLogReq): ApiPageResp<PointsLog>
    suspend fun getSwapConfig(): ApiResp<SwapConfig>
    /**
     * The answer is a Boolean inside ApiResp, so callers must handle both the wrapper's outcome
     * and the flag itself.
     */
    suspend fun checkOrderPaid(orderId: String): ApiResp<Boolean>
    suspend fun getUserOrders(req: UserOrderReq): ApiPageResp<Order>
    suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail>
    suspend fun removeCollectionItem(itemId: String): ApiResp<Void>
    suspend fun getMallProducts(req: MallProductReq): ApiPageResp<MallProduct>
    suspend fun saveSpecification(req: SaveSpecReq): ApiResp<Void>
    /**
     * Takes no paging argument at all, yet returns the paged wrapper. Callers cannot choose a page
     * through this method.
     */
    suspend fun getBoxes(): ApiPageResp<Box>
    suspend fun getCouponList(req: CouponReq): ApiPageResp<Coupon>
    /**
     * The default type is 1, so getLinkConfig() asks for type 1. An override cannot change that
     * default, so a call through any implementation without an argument still sends 1.
     */
    suspend fun getLinkConfig(type: Int = 1): ApiResp<List<Link>>
    suspend fun getOuterCollectionProducts(req: NftOuterReq): ApiPageResp<CollectionOuterProduct>
    /**
     * An InputStream carries no file name, so the suffix string is the only extension information
     * this signature passes along with the data. The result is a nullable String, as with the
     * other upload and download members.
     */
    suspend fun uploadFileStream(suffix: String, inputStream: InputStream): String?
    suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String>
    /**
     * The second of the four LiveData members. It shares AddressReq with observeAddAddress, so the
     * same request type is used for both adding and updating an address.
     */
    fun updateAddressLive(req: AddressReq): LiveData<ApiResp<Void>>
    suspend fun getThemeNftContents(req: ThemeNftContentReq): ApiPageResp<ThemeNftContent>
    suspend fun submitReceipt(req: ReceiptReq): ApiResp<Void>
    /**
     * Has the same shape as downloadFile: an optional parent that defaults to null, and a nullable
     * String result.
     */
    suspend fun downloadVideo(fileUrl: String, parent: String? = null): String?
    fun deleteAddressLive(addressId: String): LiveData<ApiResp<Void>>
    /**
     * The payload is Void, so the outcome of this check can only be read from the ApiResp
     * wrapper's own fields.
     */
    suspend fun checkMobileRegistered(mobile: String): ApiResp<Void>
    suspend fun createOrder(req: OrderReq): ApiResp<PayOrder>
    /**
     * Takes an UnpaidOrderReq and returns UnpaidOrder. getUnPayOrder takes two plain arguments and
     * returns the separate UnPayOrder model, so the two are not interchangeable.
     */
    suspend fun getUnpaidOrder(req: UnpaidOrderReq): ApiResp<UnpaidOrder>
    suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance>
    suspend fun getSwapProducts(req: SwapProductReq): ApiPageResp<MallProduct>
    suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord>
    suspend fun getBoxHistory(req: PageReq): ApiPageResp<Box>
    suspend fun isRealIdentityVerified(): ApiResp<Boolean>
    suspend fun givePoints(req: GivePointsReq): ApiResp<Void>
    suspend fun getBoxListByFilter(req: BoxReq): ApiPageResp<Box>
    suspend fun getFeaturedContents(req: FeaturedReq): ApiPageResp<FeaturedContent>
    suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig>
    suspend fun confirmReceipt(orderId: String): ApiResp<Void>
    suspend fun getWinners(req: WinnerReq): ApiPageResp<Winner>
    suspend fun getWinnerRanking(req: WinnerReq): ApiPageResp<Winner>
    suspend fun getUserSwapDetail(orderId: String): ApiResp<UserSwapDetail>
    suspend fun getContentById(id: Int): ApiResp<String>
    /**
     * The LiveData counterpart of sendSmsCode: it takes the same mobile string and can be called
     * without a coroutine.
     */
    fun sendSmsCodeLive(mobile: String): LiveData<ApiResp<Void>>
    suspend fun getMallSells(req: MallSellsReq): ApiPageResp<MallSells>
    suspend fun verifyRealIdentity(req: RealIdentityReq): ApiResp<Void>
    suspend fun getPosterUrl(id: String): ApiResp<String>
    suspend fun getAgreementContent(req: AgreementReq): ApiResp<String>
    /**
     * Both parameters are nullable Strings that default to null. Because they share a type, a
     * positional call with one argument, such as getUnboxingDanmaku("7"), sets boxId and leaves
     * unboxingTime null. Use a named argument to pass only the time.
     */
    suspend fun getUnboxingDanmaku(boxId: String? = null, unboxingTime: String? = null): ApiResp<List<Danmaku>>
    suspend fun logout(): ApiResp<Void>
    suspend fun getUserProducts(req: UserProductReq): ApiPageResp<UserProduct>
    suspend fun getLogistics(orderId: String): ApiResp<Logistics>
    suspend fun getUnPayOrder(orderType: Int, valueId: String): ApiResp<UnPayOrder>
    suspend fun getAds(req: AdReq): ApiPageResp<Ad>
    /**
     * getNftProductInfo, getNftProductDetail and this method all map one id string to NFTProduct.
     * A call to the wrong one of the three still type-checks.
     */
    suspend fun getNftProductSnapshot(id: String): ApiResp<NFTProduct>
    /**
     * Same OrderReq input and OrderInfo result as getOrderDetail. The OrderReq type also feeds
     * createOrder, verifyOrder and createOrderNumber.
     */
    suspend fun getOrderInfo(req: OrderReq): ApiResp<OrderInfo>
    suspend fun getCategoryTree(req: CategoryReq): ApiResp<List<TreeCategory>>
    suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail>
    /**
     * The password is passed as a plain String. checkPassword has the same String-to-Boolean
     * shape, so a swapped call between them still compiles.
     */
    suspend fun verifyPayPassword(pwd: String): ApiResp<Boolean>
    suspend fun getBoxShare(): ApiResp<BoxShare>
    suspend fun deleteRecord(id: String): ApiResp<Void>
    suspend fun payByWallet(req: PayReq): ApiResp<PayOrder>
    suspend fun getAfterSales(req: AfterSaleReq): ApiPageResp<AfterSale>
    suspend fun subscribeBox(boxId: String): ApiResp<Void>
    suspend fun getGivePoints(): ApiResp<GivePoints>
    suspend fun getFavorites(req: FavoriteListReq): ApiPageResp<Favorite>
    suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>>
    suspend fun getNftCreateInfo(req: NftOrderReq): ApiResp<NftCreateBeforeInfo>
    suspend fun getThemeProducts(req: ThemeProductReq): ApiPageResp<ThemeProduct>
    suspend fun checkPassword(pw: String): ApiResp<Boolean>
    /**
     * Unlike most mutation calls here, this one returns a String payload rather than Void.
     */
    suspend fun bindMobileNumber(req: BindMobile): ApiResp<String>
    suspend fun getBoxVideos(req: BoxVideoReq): ApiPageResp<Box>
    suspend fun addFavorite(req: FavoriteReq): ApiResp<Void>
    suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void>
    suspend fun verifySmsCode(req: SmsVerifyReq): ApiResp<Boolean>
    /**
     * Takes the same SwapReq as createSwapPayOrder's sibling createSwapOrder, but this method
     * returns a PayOrder while createSwapOrder returns a SwapOrder model.
     */
    suspend fun createSwapPayOrder(req: SwapReq): ApiResp<PayOrder>
    suspend fun confirmPayment(req: PayReq): ApiResp<Void>
    suspend fun getMyProducts(req: PageReq): ApiPageResp<UserProduct>
    /**
     * Same BreakdownOrderReq input as createBreakdownOrder, but this method returns a full
     * BreakdownOrder, whereas createBreakdownOrder returns only a String.
     */
    suspend fun submitBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder>
    suspend fun saveGift(req: GiftReq): ApiResp<Void>
    suspend fun getAddresses(req: PageReq): ApiPageResp<Address>
    /**
     * Returns only a String for an OrderReq. createOrder takes the same request type and returns a
     * PayOrder.
     */
    suspend fun createOrderNumber(req: OrderReq): ApiResp<String>
    suspend fun getAppVersions(): ApiResp<List<AppVersion>>
    suspend fun getGiftProductRecords(req: PageReq): ApiPageResp<GiftProduct>
    suspend fun createUnboxingOrder(req: BoxOrderReq): ApiResp<UnboxingOrder>
    suspend fun getAfterSaleDetail(orderId: String): ApiResp<AfterSaleDetail>
    suspend fun getBalanceLogs(req: BalanceLogReq): ApiPageResp<BalanceLog>
    /**
     * The same itemId as in removeCollectionItem is taken here, so this hint can be fetched before
     * the removal call.
     */
    suspend fun getCancelCollectHint(itemId: String): ApiResp<CancelCollectHint>
    /**
     * The only member whose model comes from the app.account package rather than the dxrepository
     * model package.
     */
    suspend fun getMobileVerifyResult(mobile: String): ApiResp<User>
    suspend fun getUnboxingRecords(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord>
    suspend fun payWithPoints(req: PayReq): ApiResp<PayOrder>
    suspend fun sendGift(req: SendGiftReq): ApiResp<Void>
    suspend fun getMallProductList(req: PageReq): ApiPageResp<MallProduct>
    /**
     * Returns a SwapOrder for the same SwapReq that createSwapPayOrder turns into a PayOrder.
     */
    suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder>
    suspend fun payBoxOrder(req: BoxOrderReq): ApiResp<PayOrder>
    suspend fun getDistricts(req: DistrictReq): ApiPageResp<District>
    suspend fun getDictData(key: String): ApiResp<DictData>
    suspend fun getThemes(): ApiResp<List<Theme>>
    suspend fun getResellRecords(req: ResellRecordReq): ApiPageResp<ResellRecord>
    /**
     * The login result is a bare String payload inside ApiResp, not a User model.
     */
    suspend fun loginWithWechat(req: WxLoginReq): ApiResp<String>
    suspend fun getBalanceBrief(): ApiResp<BalanceBrief>
    suspend fun getMallProductHistory(req: PageReq): ApiPageResp<MallProduct>
    suspend fun getResellRecord(orderId: String): ApiResp<ResellRecord>
    suspend fun saveTags(req: TagReq): ApiResp<Void>
    suspend fun getUserCoupons(req: UserCouponReq): ApiPageResp<Coupon>
    suspend fun getOrderDetail(req: OrderReq): ApiResp<OrderInfo>
    suspend fun checkSignStatus(): ApiResp<Boolean>
    suspend fun getNftMallList(req: NftMallListReq): ApiPageResp<NFTProduct>
    suspend fun getGiftRecord(recordId: String): ApiResp<GiftRecord>
    suspend fun getGift(): ApiResp<Gift>
    /**
     * Shares ResellRecordReq with getResellRecords but pages FastResellProduct elements instead of
     * ResellRecord, so results from the two calls cannot be mixed in one list type.
     */
    suspend fun getFastResellRecords(req: ResellRecordReq): ApiPageResp<FastResellProduct>

}
