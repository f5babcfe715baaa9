/*
 * Declares the game trading and content HTTP API for Retrofit: game and SPU listings and details,
 * filter options and service areas, sale configuration, article streams, account checks, order
 * pre-checks and creation, and account lookup for an order item. Each suspend method performs one
 * request and returns the decoded body in ApiResp or ApiPageResp. The companion object adds links
 * to article pages served from the same base URL.
 */
package api

import com.melnorel.dxrepository.data.model.Article
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import app.config.AppConfig

interface LongMaoService {

    /**
     * 游戏SPU列表
     */
    @GET("/api/v1/game/spu/page")
    suspend fun spuPage(@QueryMap request: Map<String, String>): ApiPageResp<GameProduct>


    @POST("/api/v1/game/homeCount")
    suspend fun homeCount(): ApiResp<String>

    /**
     * 游戏分页
     */
    @GET("/api/v1/game/page")
    suspend fun gamePage(@QueryMap request: Map<String, String>): ApiResp<List<Game>>

    /**
     * 创建游戏订单
     */
    @POST("/api/v1/order/orderMain/longMaoCreate")
    suspend fun longMaoCreate(@Body req: GameOrderReq): ApiResp<PayOrder>


    /**
     * 创建游戏订单前获取订单信息
     */
    @POST("/api/v1/order/orderMain/longMaoCreateBefore")
    suspend fun longMaoCreateBefore(@Body req: GameOrderReq): ApiResp<GameOrderInfo>

    /**
     * 游戏SPU详情
     */
    @GET("/api/v1/game/spu/{id}")
    suspend fun getSpuDetail(@Path("id") id: String): ApiResp<GameProductDetail>

    /**
     * 通过游戏ID查询过滤属性
     */
    @GET("/api/v1/game/optionList")
    suspend fun optionList(@Query("gameId") gameId: String): ApiResp<List<GameFilter>>

    /**
     * Sends the same gameId query as optionList, but the result is one GameFilter rather than a
     * list.
     */
    @GET("/api/v1/game/allServiceArea")
    suspend fun allServiceArea(@Query("gameId") gameId: String): ApiResp<GameFilter>

    @GET("/api/v1/game/saleConfig/detail")
    suspend fun saleConfigDetail(): ApiResp<List<SaleConfig>>

    /**
     * 资讯(文章)列表
     */
    @GET("/api/v1/marketing/themePage/streamList")
    suspend fun streamList(@QueryMap request: Map<String, String>): ApiPageResp<Article>

    /**
     * 账号校验
     */
    @POST("/api/v1/game/checkAccount")
    suspend fun checkAccount(@Body req: AccountVerifyReq): ApiResp<Boolean>

    /**
     * The orderId argument is sent under the query name orderIdPrimary, so the Kotlin name and the
     * wire name differ.
     */
    @GET("/api/v1/game/gameSpuAccount/getAccounts")
    suspend fun getAccounts(
        @Query("orderIdPrimary") orderId: String,
        @Query("orderItemId") orderItemId: String
    ): ApiResp<List<Account>>

    /**
     * Each URL is built once, when the companion object is first initialized, from the
     * AppConfig.baseUrl() value at that moment, so a base URL set later does not reach these
     * fields. The part after # is a fragment route with an articleId query; the browser keeps the
     * fragment on the client side and does not send it to the server.
     */
    companion object {
        val article227Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=227"

        val article237Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=237"

        val article231Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=231"

        val article230Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=230"

        val article234Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=234"

        val article233Url: String = "${AppConfig.baseUrl()}/#/pages/configure/article?articleId=233"
    }
}
