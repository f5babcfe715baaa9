package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.apicall.ApiCall
import app.request.RequestMapper
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.melnorel.dxrepository.data.model.UnpaidOrder
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.ThemeNftContentReq
import com.melnorel.dxrepository.data.network.request.UnpaidOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiRepository @Inject constructor(
    private val client: ApiCall
) : ApiService {

    /**
     * The request fields are turned into a query-parameter map with the keys that
     * ThemeNftContentQueryParams defines, and the result is read as a paged response.
     */
    override suspend fun getThemeNftContentList(req: ThemeNftContentReq): ApiPageResp<ThemeNftContent> =
        client.pageCall {
            client.apiService.listThemeNftContents(
                RequestMapper.queryParamsMap(req, ThemeNftContentQueryParams().build())
            )
        }

    // The local file name is taken from the last segment of the URL.
    override suspend fun downloadVideo(url: String, parent: String?): String =
        client.downloadVideo(url.lastPathSegment(), parent) {
            client.fileService.download(url)
        }

    /**
     * The liveData builder starts this call only once the LiveData has an active observer, and
     * emits a single result. If every observer leaves before the call finishes, the call is
     * cancelled and runs again on the next activation.
     */
    override fun deleteUserAddress(addressId: String): LiveData<ApiResp<Void>> = liveData {
        emit(client.callApi { client.apiService.deleteUserAddress(addressId) })
    }

    /**
     * The request object is sent as is, without being mapped to query parameters.
     */
    override fun addUserAddress(req: AddressReq): LiveData<ApiResp<Void>> = liveData {
        emit(client.callApi { client.apiService.addUserAddress(req) })
    }

    override suspend fun breakdownProduct(req: BreakdownOrderReq): ApiResp<String> {
        return client.callApi { client.apiService.resolveBreakdown(req) }
    }

    override suspend fun confirmReceipt(req: ReceiptReq): ApiResp<Void> {
        return client.callApi { client.apiService.confirmReceiving(req) }
    }

    override suspend fun sendBindMobile(mobile: String): ApiResp<Void> {
        return client.callApi { client.apiService.sendBindMobile(mobile) }
    }

    override suspend fun createMallOrder(req: OrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createMallOrder(req) }
    }

    /**
     * The request is flattened into query parameters with UnpaidOrderQueryParams, like the theme
     * content list.
     */
    override suspend fun checkUnpaidOrder(req: UnpaidOrderReq): ApiResp<UnpaidOrder> {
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
     * Unlike the theme content list, the request is passed straight through, not mapped to a query
     * map.
     */
    override suspend fun getSwapProductList(req: SwapProductReq): ApiPageResp<MallProduct> {
        return client.pageCall { client.apiService.listSwapProducts(req) }
    }
}
