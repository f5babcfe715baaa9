/*
 * Forwards WeChat payment responses onto the shared pay results flow after the base callback
 * activity has handled each response.
 */
package com.lanlalor.nft.wxapi

import bd.WxResponseBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WXPayEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // GlobalScope keeps the emit independent of this activity's lifetime, and cancel ends
            // the coroutine once the response is emitted.
            GlobalScope.launch {
                WxResponseBus.payResults().emit(resp)
                cancel()
            }
        }
    }
}
