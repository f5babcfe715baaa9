package com.melnorel.dxrepository.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.apicall.ApiCall
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import mapper.RequestMapper
import util.FileUtils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance. Every endpoint goes through client.call, which yields the ApiResp handed
 * back to callers.
 */
@Singleton
class ApiRepository @Inject constructor(
    private val client: ApiCall
) : ApiService {

    // ================= Login / Account =================

    override suspend fun sendRegisterSMSCode(phone: String): ApiResp<Void?> = client.call {
        client.accountService.sendRegisterSmsCode(phone)
    }

    override suspend fun verifyRealIdentity(): ApiResp<Boolean> = client.call {
        client.accountService.checkNewUserStatus()
    }

    // ================= File =================
    /** Downloads the file at [url]; the saved name is derived from the url. */
    override suspend fun downloadFile(
        url: String,
        parent: String?
    ): String = client.downloadFile(
        FileUtils.getFileName(url),
        parent
    ) {
        client.fileService.downloadFile(url)
    }

    // ================= Store / Config =================
    override suspend fun getOSSAuth(): ApiResp<OSSAuth> = client.call {
        client.apiService.getOssAuth()
    }

    override suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig> =
        client.call { client.apiService.getBoxPointsConfig() }

    /**
     * Unlike the suspend methods here, this returns LiveData. The liveData block, and so the
     * request, starts only once the LiveData has an active observer, and then emits the single
     * result.
     */
    override fun updateUserAddress(req: AddressReq): LiveData<ApiResp<Void?>> = liveData {
        val result = client.call {
            client.apiService.updateUserAddress(req)
        }

        emit(result)
    }

    override suspend fun getBoxContinuousRuleList(boxId: String): ApiResp<List<BoxContinuousRule>> =
        client.call { client.apiService.getContinuityRules(boxId) }

    // ================= Detail / others =================
    override suspend fun getNFTProduct(dboNo: String): ApiResp<NFTProduct> = client.call {
        client.apiService.getNftProduct(dboNo)
    }

    // ================= Category for goods =================
    override suspend fun getProductCategoryList(
        request: CategoryReq
    ): ApiResp<List<Category>> = client.call {
        // The request is flattened into a Map<String, Any> before the call. The anonymous
        // TypeToken subclass keeps the generic map type at runtime, which type erasure would
        // otherwise drop.
        val map = RequestMapper.toMap(request, object : TypeToken<Map<String, Any>>() {}.type)
        client.apiService.listCategories(map)
    }

    // ================= Me / Recharge =================
    override suspend fun balanceRecharge(
        request: RechargeReq
    ): ApiResp<PayOrder> = client.call {
        client.apiService.createBalanceRecharge(request)
    }

    // ================= Personal Center =================
    override suspend fun getPersonalCenterConfigNoLogin(): ApiResp<PersonalCenterConfig> = client.call {
        client.apiService.getPersonalCenterConfigNoLogin()
    }
}
