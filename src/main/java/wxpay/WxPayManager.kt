package wxpay

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * WeChat Pay and the WeChat responses: pay() sends the order to WeChat, whose answer
 * WXPayEntryActivity puts on payResultFlow (WXEntryActivity puts sign-in answers on
 * loginResultFlow). The result of an earlier payment is cleared when a new one starts.
 */
object WxPayManager {
    val payResultFlow = MutableStateFlow<BaseResp?>(null)

    val loginResultFlow = MutableSharedFlow<BaseResp?>()

    fun pay(req: PayReq) {
        payResultFlow.value = null
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), req.appId)
        api.registerApp(req.appId)
        // Without WeChat on the device nothing is sent and no answer comes: report it as failed.
        if (!api.sendReq(req)) {
            payResultFlow.value = PayResp().apply {
                errCode = BaseResp.ErrCode.ERR_COMM
                errStr = "WeChat is not installed"
            }
        }
    }
}
