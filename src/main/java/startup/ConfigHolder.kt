package startup

import android.app.Application
import app.support.AppHelper
import org.koin.core.context.GlobalContext

/**
 * The app's configuration from the Koin properties (app_config.properties and ad.properties),
 * read on first use after Koin has started.
 */
object ConfigHolder {
    @JvmStatic
    val config: AppConfig by lazy { AppConfig.fromKoin() }
}

class AppConfig(
    val channel: String,
    val umengAppKey: String,
    val businessId: String,
    val packageName: String,
    val adAppId: String,
    val adSplashId: String,
    val adFeedId: String,
    val adInterstitialId: String,
    val adRewardId: String,
) {
    /** The ad SDK's configuration: its ids and the user-id provider. */
    fun createAdConfig(application: Application): AdConfig =
        AdConfig(adAppId, adSplashId, adFeedId, adInterstitialId, adRewardId, channel, AppHelper.secondaryInstance)

    companion object {
        fun fromKoin(): AppConfig {
            val koin = GlobalContext.get()
            fun prop(key: String) = koin.getProperty(key, "")
            return AppConfig(
                channel = prop("channel"),
                umengAppKey = prop("umeng_app_key"),
                businessId = prop("business_id"),
                packageName = prop("package_name"),
                adAppId = prop("ad_app_id"),
                adSplashId = prop("ad_splash_id"),
                adFeedId = prop("ad_feed_id"),
                adInterstitialId = prop("ad_interstitial_id"),
                adRewardId = prop("ad_reward_id"),
            )
        }
    }
}

/** What the ad SDK is initialised with. */
data class AdConfig(
    val appId: String,
    val splashId: String,
    val feedId: String,
    val interstitialId: String,
    val rewardId: String,
    val channel: String,
    val userIdProvider: com.jallenia.ad.config.AdCfgInject?,
)
