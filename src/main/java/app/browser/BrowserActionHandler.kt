/*
 * Runs one activity action chosen by the index fixed at construction, so one object can be passed
 * wherever a no-argument callback is expected. Kinds 1 and 2 open the file explorer, or on Android
 * 11 and up without all-files access they go to kind 4, which opens that permission's settings
 * page through the activity's permission launcher. Kind 3 checks again and opens the explorer only
 * when access is granted. Kinds 0 and 5 form the ad-removal path with BrowserClickHandler, and an
 * unlisted index finishes the activity.
 */
package app.browser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity
import com.cshzm.hbrowser.R
import kotlinx.coroutines.launch
import logging.AppLogger
import util.showTip
import util.showToast
import widget.showConfirmDialog

class BrowserActionHandler(val activity: BrowserActivity, val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {

            // The confirm action is the click handler with index 16: its untyped entry runs the
            // given function, then starts a reward video whose reward triggers kind 5.
            0 -> {
                activity.run {
                    val action = BrowserClickHandler(activity, 16)
                    showConfirmDialog(
                        activity,
                        R.layout.dialog_ad_block_confirm,
                        action,
                        { it() },
                        { }
                    )
                }
            }

            // Storage permission granted: open the explorer, first asking for all-files access
            // (kind 4) where the system has it and it isn't granted yet.
            1, 2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    BrowserActionHandler(activity, 4).invoke()
                } else {
                    activity.startActivity(Intent(activity, ExplorerMainActivity::class.java))
                }
            }

            3 -> {
                AppLogger.debug("Splash", "Resume Activity after HotLauncher")

                // Below Android 11 this condition is false, so only the tip is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    val activityIntent = Intent(activity, ExplorerMainActivity::class.java)
                    activity.startActivity(activityIntent)
                } else {
                    activity.showTip("需要开启管理所有文件权限，才能更好的使用文件管理")
                }

            }

            4 -> {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                // Builds a package: URI naming this app, so settings opens on this app's own
                // entry.
                val uri = Uri.fromParts(
                    "package",
                    activity.packageName, null
                )
                intent.data = uri

                activity.permissionLauncher.launch(intent)

            }

            5 -> {
                activity.showToast("广告去除成功，次日生效")
                activity.browserViewModel.launchRemoveAds()

            }

            6 -> {
                activity.interstitialViewModel.loadInterstitial(false)
            }

            7 -> {
                activity.run {
                    interstitialViewModel.loadInterstitial(false)
                    activity.tabsState.run {
                        // handleTabsState runs in the tabs state's own scope, after the
                        // interstitial load is requested.
                        scope.launch {
                            handleTabsState()
                        }
                    }
                }
            }

            else -> {
                // Clears any orientation lock before finishing.
                activity.run {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    finish()
                }
            }
        }
    }
}
