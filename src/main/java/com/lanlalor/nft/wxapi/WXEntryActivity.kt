/*
 * Forwards WeChat login responses onto the shared login results flow after the base callback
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

class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // GlobalScope keeps the emit independent of this activity's lifetime, and cancel ends
            // the coroutine once the response is emitted.
            GlobalScope.launch {
                WxResponseBus.loginResults().emit(resp)
                cancel()
            }
        }
    }
}
