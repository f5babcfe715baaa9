package bd

import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.flow.MutableSharedFlow

/** WeChat's answers, handed from the wxapi activities to whoever waits for them. */
object WxResponseBus {
    private val login = MutableSharedFlow<BaseResp?>(extraBufferCapacity = 1)
    private val pay = MutableSharedFlow<BaseResp?>(extraBufferCapacity = 1)

    fun loginResults() = login

    fun payResults() = pay
}
