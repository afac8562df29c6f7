/*
 * Clears WebView data chosen in a checkbox sheet: each checked item's tag is matched against menu
 * ids and cleared through a WebView singleton, the view model, or both, with the tip and dismissal
 * coming after every item.
 */
package app.browser

import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import com.mivovex.android.rocketbrowser.dialog.CheckboxBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.cshzm.hbrowser.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.dialog.CheckboxItem
import app.util.AppUiUtils

/**
 * The menu's sheet callbacks: kind 1 the image-mode pick (as ImageModeDialogAction), any other kind
 * the clear-data selection.
 */
class ClearDataDialogAction(
    private val activity: BrowserActivity,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // For kind 1 the arguments must be a QMUIBottomSheet and an Int chip id; other types throw
        // ClassCastException here or in the casts below.
        if (kind == 1) return ImageModeDialogAction(activity).invoke(p1 as QMUIBottomSheet, p2 as Int)
        val sheet = p1 as CheckboxBottomSheet
        @Suppress("UNCHECKED_CAST")
        val items = p2 as List<CheckboxItem>
        // With nothing checked only a tip is shown and the sheet stays open for another choice.
        if (items.isEmpty()) {
            AppUiUtils.showTip(activity, "请选择清理项")
        } else {
            items.forEach { item ->
                when (item.tag) {
                    R.id.action_clear_history -> activity.viewModel.clearHistory()
                    R.id.action_clear_storage -> WebStorage.getInstance().deleteAllData()
                    R.id.action_clear_account -> {
                        WebViewDatabase.getInstance(activity).clearHttpAuthUsernamePassword()
                        WebViewDatabase.getInstance(activity).clearUsernamePassword()
                    }
                    // With a null callback the asynchronous cookie removal reports no result.
                    R.id.action_clear_cookie -> CookieManager.getInstance().removeAllCookies(null)
                    R.id.action_clear_form -> {
                        WebViewDatabase.getInstance(activity).clearFormData()
                        activity.viewModel.clearWebViewForm()
                    }
                    R.id.action_clear_geo_permission -> GeolocationPermissions.getInstance().clearAll()
                }
            }
            AppUiUtils.showTip(activity, "已清除")
            sheet.dismiss()
        }
    }
}

class ImageModeDialogAction(
    private val activity: BrowserActivity,
) : (QMUIBottomSheet, Int) -> Unit {

    override fun invoke(sheet: QMUIBottomSheet, chipId: Int) {
        // The chip id goes to the view model as given, and the same tip shows whichever chip was
        // picked.
        activity.viewModel.changeImageMode(chipId)
        AppUiUtils.showTip(activity, "已开启无图模式")
        sheet.dismiss()
    }
}
