package app.emit

import android.content.Context
import com.jallenia.ad.config.AdCfgInject
import com.tencent.mmkv.MMKV

/**
 * Hands the ad SDK the user id (AdCfgInject): the signed-in user's id that the account stores under
 * "userId" in MMKV, empty when signed out.
 */
class AdConfigProvider : AdCfgInject {
    override fun getUserId(context: Context): String = MMKV.defaultMMKV().decodeString(USER_ID, "") ?: ""

    companion object {
        const val USER_ID = "userId"
    }
}
