package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import j1.UserAgentConfig

/**
 * Shows the chosen user agent's name on the user agent row.
 */
internal class BrowserSettingCollectorTwoBlock(private val activity: BrowserSettingActivity) : suspend (UserAgentConfig) -> Unit {
    override suspend fun invoke(config: UserAgentConfig) {
        activity.binding.userAgentText.text = config.name
    }
}
