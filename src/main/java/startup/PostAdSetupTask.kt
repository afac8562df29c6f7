package startup

import com.jallenia.ad.SQAdManager
import kotlinx.coroutines.CoroutineScope
import state.AppState
import kotlin.coroutines.Continuation

/**
 * After the ad SDK's member flag is set: a returning user (consent already given) has the ad SDK
 * initialised at once, with the OAID known from an earlier start.
 */
class PostAdSetupTask(private val services: AppServices, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!AppState.isPrivacyAgreed() || AppState.hasInitSdk) return
        SQAdManager.init(services.app, ConfigHolder.config.createAdConfig(services.app))
        val oaid = AppState.getOaid()
        if (oaid.isNotEmpty()) SQAdManager.onOAIDReady(oaid)
    }
}
