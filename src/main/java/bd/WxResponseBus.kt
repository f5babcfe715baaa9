package bd

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * WeChat's answers, handed from the wxapi activities to whoever waits for them, and WeChat Pay:
 * pay() sends the order to WeChat and clears the answer of an earlier payment.
 */
object WxResponseBus {
    private val login = MutableSharedFlow<BaseResp?>(extraBufferCapacity = 1)
    private val pay = MutableStateFlow<BaseResp?>(null)

    fun loginResults() = login

    fun payResults() = pay

    fun pay(req: PayReq) {
        pay.value = null
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), req.appId)
        api.registerApp(req.appId)
        // Without WeChat on the device nothing is sent and no answer comes: report it as failed.
        if (!api.sendReq(req)) {
            pay.value = PayResp().apply {
                errCode = BaseResp.ErrCode.ERR_COMM
                errStr = "WeChat is not installed"
            }
        }
    }
}
