package app.dialog

import android.widget.CompoundButton
import com.mivovex.android.rocketbrowser.dialog.MenuAdapter
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.cshzm.hbrowser.R
import util.showTip

/**
 * A switch of the menu sheet turned by the user: privacy mode, portrait lock, or the favorite star
 * of the current page (which closes the sheet).
 */
class MenuToggleListener(
    val listener: MenuItemListener?,
    val sheet: MenuBottomSheet,
    val item: MenuItem,
    val holder: MenuAdapter.MenuItemToggleViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (listener == null) return
        val activity = listener as BrowserActivity
        // The sheet's own list follows the switch, so a rebind shows the new state.
        sheet.setItemChecked(item.viewId, isChecked)
        when (item.viewId) {
            R.id.menu_id_privacy_mode -> {
                activity.browserViewModel.setIncognito(isChecked)
                activity.showTip(if (isChecked) "已开启无痕浏览" else "已关闭无痕浏览")
            }

            R.id.menu_id_lock_portrait -> activity.browserViewModel.setLockPortrait(isChecked)

            R.id.menu_id_collect -> {
                (activity.currentFragment() as? BrowserFragment)?.toggleFavorite()
                sheet.dismiss()
            }
        }
    }
}
