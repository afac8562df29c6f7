package wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import store.RegisterStore

/**
 * Receives WeChat's answers (through WXEntryActivity). An accepted login authorization hands its
 * code to the RegisterStore, where the open register screen logs in with it.
 */
class WechatCallback(private val registerStore: RegisterStore) : com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = resp.code
            if (!code.isNullOrEmpty()) {
                registerStore.postWechatCode(code)
            }
        }
    }
}
