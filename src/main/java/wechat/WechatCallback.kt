package wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.flow.MutableStateFlow

/** Receives WeChat's answers (login, share, pay) and keeps the latest one. */
class WechatCallback : IWXAPIEventHandler {
    val lastResponse = MutableStateFlow<BaseResp?>(null)

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        lastResponse.value = resp
    }
}
