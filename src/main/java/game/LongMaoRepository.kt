/*
 * Implements GameApi by sending each request to apiCall.longMaoService inside apiCall.call, which
 * returns an ApiResp, or apiCall.pageCall, which returns an ApiPageResp for the paged lists. Most
 * methods pass their arguments or request object straight to the service. The library, product and
 * theme-stream lists first turn their request into a map through RequestMapper.toMap.
 * gameTransactionsNum is the only method that is not suspend: it returns a flow that repeats one
 * request on a timer.
 */
package game

import app.apicall.ApiCall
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
import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.melnorel.dxrepository.data.network.request.game.LibraryReq
import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.json.RequestMapper

/**
 * Keeps no state of its own besides the injected apiCall, so each method call is independent of
 * the others.
 */
class LongMaoRepository @Inject constructor(private val apiCall: ApiCall) : GameApi {
    override suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean> =
        apiCall.call { apiCall.longMaoService.checkAccount(req) }

    override suspend fun getSaleConfig(): ApiResp<List<SaleConfig>> =
        apiCall.call { apiCall.longMaoService.saleConfigDetail() }

    override suspend fun getGameOrderAccount(gameId: String,serverId:String): ApiResp<List<Account>> =
        apiCall.call { apiCall.longMaoService.getAccounts(gameId,serverId) }

    override suspend fun getGameOrderInfo(req: GameOrderReq): ApiResp<GameOrderInfo> =
        apiCall.call { apiCall.longMaoService.longMaoCreateBefore(req) }

    override suspend fun getGameDetail(productId: String): ApiResp<GameProductDetail> =
        apiCall.call { apiCall.longMaoService.getSpuDetail(productId) }

    override suspend fun getGameOption(gameId:String): ApiResp<List<GameFilter>> =
        apiCall.call { apiCall.longMaoService.optionList(gameId) }

    /**
     * Takes the same GameOrderReq as getGameOrderInfo, but sends it to longMaoCreate and returns a
     * PayOrder instead of a GameOrderInfo.
     */
    override suspend fun createGameOrderInfo(req: GameOrderReq): ApiResp<PayOrder> {

        return apiCall.call { apiCall.longMaoService.longMaoCreate(req) }
    }

    override suspend fun getGameServer(gameId: String): ApiResp<GameFilter> {
        return apiCall.call { apiCall.longMaoService.allServiceArea(gameId) }
    }

    // Emits the latest transaction count, polling every 15 seconds.
    override fun gameTransactionsNum(): Flow<ApiResp<String>> = flow {
        // The loop has no exit of its own, so it stops only when the collecting coroutine is
        // cancelled. Because the flow is cold, each collector starts its own loop.
        while (true){
            val lastNum = apiCall.call { apiCall.longMaoService.homeCount() }
            emit(lastNum)
            // The delay comes after emit, so the first count arrives at once. Later counts arrive
            // 15000 ms plus the request time apart.
            delay(15*1000)
        }

    }

    override suspend fun getLibraryGameList(req: LibraryReq): ApiResp<List<Game>> {
        return apiCall.call {
            // The anonymous TypeToken subclass keeps the full LibraryReq type at runtime, so toMap
            // gets an exact type instead of an erased one.
            apiCall.longMaoService.gamePage(RequestMapper.toMap(req, object : TypeToken<LibraryReq>() {}.type))
        }
    }

    override suspend fun getGameList(req: GameProductReq): ApiPageResp<GameProduct> {
        // pageCall, not call, so the result arrives as an ApiPageResp page wrapper.
        return apiCall.pageCall {
            // Uses the same map conversion as the library list, with GameProductReq as the
            // captured type.
            apiCall.longMaoService.spuPage(RequestMapper.toMap(req, object : TypeToken<GameProductReq>() {}.type))
        }
    }

    override suspend fun getThemeStreamList(req: ThemeStreamReq): ApiPageResp<Article> {
        return apiCall.pageCall {
            apiCall.longMaoService.streamList(RequestMapper.toMap(req, object : TypeToken<ThemeStreamReq>() {}.type))
        }
    }
}
