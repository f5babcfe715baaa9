package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.apicall.ApiCall
import app.request.RequestMapper
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, so every call goes through the same ApiCall client.
 */
@Singleton
class ApiRepositoryImpl @Inject constructor(
    private val client: ApiCall
) : ApiService {

    override fun sendSMSCode(mobile: String): LiveData<ApiResp<Void>> {
        // The block runs only once the returned LiveData gets an active observer, not when this
        // method is called; each call returns a new LiveData and so sends its own request.
        return liveData {
            emit(client.callApi { client.accountService.sendSmsCode(mobile) })
        }
    }

    override suspend fun getMallSells(req: MallSellsReq): ApiPageResp<MallSells> {
        // Paged endpoints go through pageCall and return ApiPageResp; single-result endpoints use
        // callApi.
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the request's declared type at runtime for
            // RequestMapper.toQueryMap; the other query-map calls follow the same pattern.
            client.apiService.listNftThemeSells(
                RequestMapper.toQueryMap(req, object : TypeToken<MallSellsReq>() {}.type)
            )
        }
    }

    /**
     * 实名认证
     */
    override suspend fun reportRealIdentity(req: RealIdentityReq): ApiResp<Void> {
        return client.callApi { client.accountService.verifyRealIdentity(req) }
    }

    /**
     * 规则文字
     */
    override suspend fun getTextRules(key: String): ApiResp<String> {
        return client.callApi { client.apiService.getThemeProtocolText(key) }
    }

    /**
     * 获取协议
     */
    override suspend fun getAgreement(req: AgreementReq): ApiResp<String> {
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
        // Either id may be null; both are passed on unchanged.
        return client.callApi { client.apiService.listBoxRecords(boxId, giftId) }
    }

    /**
     * 领取礼物
     */
    override suspend fun receiveGift(): ApiResp<Void> {
        return client.callApi { client.apiService.receivePrize() }
    }

    override suspend fun getUserProductList(req: UserProductReq): ApiPageResp<UserProduct> {
        return client.pageCall {
            client.apiService.listUserProducts(
                RequestMapper.toQueryMap(req, object : TypeToken<UserProductReq>() {}.type)
            )
        }
    }

    /**
     * The payload is nullable, so a successful response may still carry no logistics.
     */
    override suspend fun getOrderLogistics(orderId: String): ApiResp<Logistics?> {
        return client.callApi { client.apiService.getLogisticsDetail(orderId) }
    }

    override suspend fun getUnPayOrder(type: Int, themeResaleIds: String): ApiResp<UnPayOrder?> {
        return client.callApi { client.apiService.getUnpaidOrderByType(type, themeResaleIds) }
    }

    override suspend fun getAdList(req: AdReq): ApiPageResp<Ad> {
        return client.pageCall {
            client.apiService.listAdvertisements(
                RequestMapper.toQueryMap(req, object : TypeToken<AdReq>() {}.type)
            )
        }
    }

}
