/*
 * Starts WeChat authorization. It checks that WeChat is installed, then sends a SendAuth request
 * with the userinfo scope and the fixed STATE.
 */
package auth

import android.content.Context
import app.util.AppUiUtils
import androidx.fragment.app.Fragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.koin.core.context.GlobalContext

/**
 * Asks WeChat to authorize the login; WeChat answers through WXEntryActivity with a code.
 */
object WechatAuth {
    /**
     * Sent with each request, so the answer can be matched against this value.
     */
    const val STATE = "hbrowser_wechat_login"

    @JvmStatic
    fun request(fragment: Fragment) {
        val api = GlobalContext.get().get<IWXAPI>()
        // Without WeChat installed, the method shows a tip and sends nothing.
        if (!api.isWXAppInstalled) {
            AppUiUtils.showWarningTip(fragment, "请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = STATE
        api.sendReq(req)
    }
}
