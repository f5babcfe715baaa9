/*
 * Supplies the reflective type Map<String, String>, and through toQuery passes any object with a
 * given type to RequestMapper.toMap. Each typealias below names this same class, so every one of
 * them builds the same type.
 */
package app.repository

import app.json.RequestMapper
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Gives RequestMapper the type a request is flattened to: a map of query parameters. */
class QueryParams {
    /**
     * The anonymous TypeToken subclass keeps the generic arguments that erasure would drop, so the
     * result is the full Map<String, String> type rather than a raw Map. A new subclass instance
     * is made on each call.
     */
    fun build(): Type = object : TypeToken<Map<String, String>>() {}.type
}

/**
 * Extension on any receiver: the receiver and the given type go to RequestMapper.toMap unchanged,
 * for example with QueryParams().build() as the type.
 */
fun Any.toQuery(type: Type) = RequestMapper.toMap(this, type)

typealias AfterSaleQueryParams = QueryParams
typealias AirdropQueryParams = QueryParams
typealias BalanceLogQueryParams = QueryParams
typealias BoxDetailQueryParams = QueryParams
typealias BoxDetailWinnerQueryParams = QueryParams
typealias BoxHistoryQueryParams = QueryParams
typealias BoxNotLoggedParams = QueryParams
typealias BoxPageParams = QueryParams
typealias BreakdownQueryParams = QueryParams
typealias CanSendGiftQueryParams = QueryParams
typealias CategoryQueryParams = QueryParams
typealias CouponQueryParams = QueryParams
typealias DistrictQueryParams = QueryParams
typealias FastResellQueryParams = QueryParams
typealias FavoriteQueryParams = QueryParams
typealias FeaturedQueryParams = QueryParams
typealias GiftRecordDetailQueryParams = QueryParams
typealias GiftRecordQueryParams = QueryParams
typealias MallProductQueryParams = QueryParams
typealias MallRecommendQueryParams = QueryParams
typealias NftMallListQueryParams = QueryParams
typealias NftProductQueryParams = QueryParams
typealias NotificationQueryTypeToken = QueryParams
typealias PointsLogQueryParams = QueryParams
typealias ReceivingGiftParams = QueryParams
typealias ResellRecordQueryParams = QueryParams
typealias ShipNotificationQueryToken = QueryParams
typealias ThemeNftContentQueryParams = QueryParams
typealias UnboxingRecordQueryParams = QueryParams
typealias UnpaidOrderQueryParams = QueryParams
typealias UserAddressQueryParams = QueryParams
typealias UserBoxGiftProductParams = QueryParams
typealias UserBreakdownProductsQueryParams = QueryParams
typealias WelfareCouponQueryParams = QueryParams
typealias WinnerQueryParams = QueryParams
