/*
 * Routes settings-screen events by mode. Mode 1 receives a seek bar progress and updates the font
 * size. Mode 3 receives a user-agent entry and switches to it. Other modes treat the argument as a
 * View: they close the screen, open the font size sheet or the user-agent picker, or toggle the
 * setting switch. Each sheet gets a new handler in mode 1 or 3, so its callback comes back through
 * this class.
 */
package app.settings

import android.view.View
import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.dialog.FontSizeBottomSheet
import app.dialog.SearchEngineDialog
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import j1.UserAgentConfig
import com.qmuiteam.qmui.arch.effect.a_2

internal class BrowserSettingClickHandler(private val activity: BrowserSettingActivity, private val mode: Int) : callback.FontSizeCallback {
    override fun invoke(o: Any?) {
        when (mode) {
            1 -> {
                val progress = o as Int
                activity.viewModel.updateFontSize(progress)
            }
            3 -> {
                // A null entry is ignored, so no switch or toast happens.
                val config = o as UserAgentConfig?
                if (config != null) {
                    activity.viewModel.switchUserAgent(config.id)
                    AppUiUtils.showToast(activity, "UA已切换到【${config.name}】")
                }
            }
            else -> this.invoke(o as View)
        }
    }

    fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            2 -> {
                val fontSizeBottomSheet = FontSizeBottomSheet(activity, BrowserSettingClickHandler(activity, 1))
                // Blocks until the stored font size has been read
                val fontSizeRatio = (a_2.h0(LoadIntSetting(activity.viewModel)) as Number).toInt()
                // The slider starts at the stored font size, which is 100 when nothing is stored.
                fontSizeBottomSheet.binding.seekBar.progress = fontSizeRatio
                fontSizeBottomSheet.show()
            }
            4 -> {
                val userAgents = a_2.h0(LoadSettingFlow(activity.viewModel)) as List<UserAgentConfig>
                SearchEngineDialog.showSearchEngineSheet(activity, userAgents, BrowserSettingClickHandler(activity, 3)).show()
            }
            else -> {
                activity.binding.settingSwitch.toggle()
            }
        }
    }
}
