package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity

/**
 * Shows each saved font size on the font size row.
 */
internal class BrowserSettingSnapshot(private val activity: BrowserSettingActivity) : suspend (Int) -> Unit {
    override suspend fun invoke(fontSize: Int) {
        activity.binding.fontSizeText.text = "$fontSize%"
    }
}
