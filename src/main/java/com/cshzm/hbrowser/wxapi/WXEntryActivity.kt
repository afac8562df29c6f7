package com.cshzm.hbrowser.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.koin.core.context.GlobalContext
import wechat.WechatCallback

/**
 * The activity WeChat opens with its answer (it must be <package>.wxapi.WXEntryActivity): hands
 * the answer to the WechatCallback and closes.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val koin = GlobalContext.get()
        koin.get<IWXAPI>().handleIntent(intent, koin.get<WechatCallback>())
        finish()
    }
}
