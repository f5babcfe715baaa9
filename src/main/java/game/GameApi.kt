/*
 * Declares the network calls for game trading: sale configuration, product listings and details,
 * game library and filter options, order info and creation, account lookup and verification,
 * server data, and theme articles. Paged lists come back as ApiPageResp and everything else as
 * ApiResp. All members except one are suspend functions; gameTransactionsNum instead returns a
 * Flow.
 */
package game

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
import kotlinx.coroutines.flow.Flow

interface GameApi {

    suspend fun getSaleConfig(): ApiResp<List<SaleConfig>>

    /**
     * Paged, unlike getLibraryGameList, which returns the whole list in one ApiResp.
     */
    suspend fun getGameList(req: GameProductReq): ApiPageResp<GameProduct>

    /**
     * Needs both the order id and the item id within that order.
     */
    suspend fun getGameOrderAccount(
        orderId: String, orderItemId: String
    ): ApiResp<List<Account>>

    suspend fun getLibraryGameList(req: LibraryReq): ApiResp<List<Game>>

    /**
     * Returns a list of filters for the game, whereas getGameServer takes the same gameId and
     * returns a single GameFilter.
     */
    suspend fun getGameOption(gameId: String): ApiResp<List<GameFilter>>

    suspend fun getGameDetail(id: String): ApiResp<GameProductDetail>

    suspend fun getGameOrderInfo(req: GameOrderReq): ApiResp<GameOrderInfo>

    /**
     * Takes the same request type as getGameOrderInfo but yields a payment order.
     */
    suspend fun createGameOrderInfo(req: GameOrderReq): ApiResp<PayOrder>

    suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean>

    suspend fun getGameServer(gameId: String): ApiResp<GameFilter>

    /**
     * Not a suspend function; the caller collects the returned Flow within its own coroutine
     * scope.
     */
    fun gameTransactionsNum(): Flow<ApiResp<String>>

    suspend fun getThemeStreamList(req: ThemeStreamReq): ApiPageResp<Article>
}
