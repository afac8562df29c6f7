/*
 * Routes a tap on a browser menu row to its action, chosen by the row's MenuItem viewId. One
 * listener is built per row with the host MenuItemListener, the open menu sheet and the row's view
 * holder. On invoke it treats the host as a BrowserActivity and does one of these: starts another
 * activity, opens a follow-up bottom sheet seeded from the activity's view model, requests storage
 * or media permissions, or acts on the current page. Apart from exit, every branch with code also
 * closes the menu sheet.
 */
package com.mivovex.android.rocketbrowser.dialog

import app.browser.ActivityResultHandler
import app.browser.BrowserClickHandler
import app.browser.ClearDataDialogAction
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import app.bottomsheet.ListSheetBuilder
import app.bottomsheet.SheetListItem as ListSheetItem
import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import com.mivovex.android.rocketbrowser.ui.setting.SettingActivity
import com.cshzm.hbrowser.R
import app.util.AppUiUtils.Companion.createPermissionDialog
import app.util.AppUiUtils.Companion.showTipWithAction
import extensions.setClickListener
import app.dialog.CheckboxItemList
import app.dialog.ConfirmItemClickListener
import menu.ConfirmSheetAction
import app.dialog.MenuItem
import app.dialog.MenuItemListener
import app.dialog.SearchEngineDialog
import menu.SheetDismissAction
import ab.a_2.openFavorites as openFavoritesTab
import permission.PermissionRequest as PermissionRequester
import query.FontSizeLoader
import query.ImageModeLoader
import query.UserAgentListLoader
import skin.SkinManager

/**
 * Handles a click on an entry of the browser menu sheet.
 */
class MenuItemClickListener(val activity: MenuItemListener?, val sheet: MenuBottomSheet, val menuItem: MenuItem, val holder: MenuAdapter.MenuItemNormalViewHolder) : (View) -> Unit {
    /**
     * Ids with no matching branch, or with an empty branch, leave both the page and the menu sheet
     * untouched.
     */
    override fun invoke(view: View) {
        // With no host the click is ignored, so nothing is cast or dismissed.
        if (activity == null) return
        val position = holder.bindingAdapterPosition
        // The host must really be a BrowserActivity; any other MenuItemListener makes this cast
        // throw.
        val activity = this.activity as BrowserActivity
        when (menuItem.viewId) {
            R.id.menu_id_favorites -> {
                activity.startActivity(Intent(activity, FavoritesActivity::class.java))
                sheet.dismiss()
            }

            R.id.menu_id_history -> {
                FavoritesActivity.TAB_HISTORY
                openFavoritesTab(1, activity)
                sheet.dismiss()
            }

            R.id.menu_id_set -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
                sheet.dismiss()
            }

            R.id.menu_id_download, R.id.menu_id_book, R.id.menu_id_video -> {

            }

            // The menu sheet is closed first, so the permission tip dialog is not shown on top of
            // it.
            R.id.menu_id_explorer -> {
                sheet.dismiss()
                // Android 13 and later use the separate media permissions
                if (Build.VERSION.SDK_INT >= 33) {
                    val dialog = createPermissionDialog(activity, "媒体文件权限", "获取读写权限是为了实现文件管理等功能")
                    // The tip dialog is kept on the activity and shown before the request, so it
                    // is already visible when the system prompt appears.
                    activity.permissionTipDialog = dialog
                    dialog.show()
                    val request = PermissionRequester(activity)
                        .permissions(
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                        )
                    request.explainCallback = androidx.compose.ui.graphics.colorspace.a_2(12)
                    // The two permission paths pass different ints (1 here, 2 below) to
                    // ActivityResultHandler, so the result handling can tell them apart.
                    request.request(ActivityResultHandler(activity, 1))
                } else {
                    val dialog = createPermissionDialog(activity, "文件读写权限", "获取读写权限是为了实现文件管理等功能")
                    activity.permissionTipDialog = dialog
                    dialog.show()
                    val request = PermissionRequester(activity)
                        .permissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                        )
                    request.explainCallback = androidx.compose.ui.graphics.colorspace.a_2(13)
                    request.request(ActivityResultHandler(activity, 2))
                }
            }

            // The safe call means that if there is no current fragment, nothing reloads, but the
            // sheet still closes.
            R.id.menu_id_refresh -> {
                (activity.currentFragment() as BrowserFragment?)?.reloadPage()
                sheet.dismiss()
            }

            R.id.menu_id_exit -> {
                // Finishing the activity ends the screen without dismissing the menu sheet first.
                activity.finish()
            }

            R.id.menu_id_dark_mode -> {
                // The dark mode sheet opens on the setting currently held by the view model.
                DarkModeBottomSheet(activity.viewModel().darkModeSetting(), activity, BrowserClickHandler(activity, 10)).show()
                sheet.dismiss()
            }

            // The current image mode is read from the view model. Mode 0 opens a choice sheet, and
            // any other mode is switched straight back to 0 with a tip.
            R.id.menu_id_no_image -> {
                val model = activity.viewModel()
                val currentMode: Int = com.qmuiteam.qmui.arch.effect.a_2.h0(ImageModeLoader(model, null))
                if (currentMode == 0) {
                    SearchEngineDialog.selectionMap
                    val callback = ClearDataDialogAction(activity, 1)
                    // Inside this branch currentMode is 0, so checkedIndex is 0 and the first item
                    // (auto) starts checked.
                    val checkedIndex = if (currentMode == 2) 1 else 0
                    val binding = LayoutBottomSheetConfirmBinding.bind(
                        LayoutInflater.from(activity).inflate(R.layout.layout_bottom_sheet_confirm, null, false)
                    )
                    val builder = ListSheetBuilder(activity, true)
                    builder.checkedIndex = checkedIndex
                    builder.skinManager = SkinManager.forContext(activity)
                    builder.title = activity.getResources().getText(R.string.title_image_mode)
                    builder.showTitle = true
                    val autoText = activity.getResources().getString(R.string.image_mode_auto)
                    builder.items.add(ListSheetItem(autoText, autoText))
                    val blockText = activity.getResources().getString(R.string.image_mode_block)
                    builder.items.add(ListSheetItem(blockText, blockText))
                    builder.itemsCheckable = true
                    // A fresh builder may have no footer list yet, so one is created before the
                    // confirm layout is added.
                    if (builder.footerViews == null) {
                        builder.footerViews = ArrayList()
                    }
                    builder.footerViews.add(binding.root)
                    builder.itemClickListener = ConfirmItemClickListener(binding, 0)
                    // 15 dp is converted to pixels and truncated. For example, density 2.75 gives
                    // 41.25, which becomes 41.
                    builder.cornerRadius = (15 * activity.getResources().getDisplayMetrics().density).toInt()
                    // The sheet must be built before the buttons are wired, because both button
                    // actions hold a reference to it.
                    val confirmSheet = builder.build()
                    val btnCancel = binding.btnCancel
                    setClickListener(btnCancel, SheetDismissAction(confirmSheet, 3))
                    val btnSure = binding.btnSure
                    // Sure passes the confirm binding, the ClearDataDialogAction callback and the
                    // sheet to ConfirmSheetAction. Cancel only gets the sheet.
                    setClickListener(btnSure, ConfirmSheetAction(binding, callback, confirmSheet, 1))
                    btnCancel.text = activity.getResources().getText(R.string.cancel)
                    btnSure.text = activity.getResources().getText(R.string.sure)
                    confirmSheet.show()
                } else {
                    activity.viewModel().setImageMode(0)
                    showTipWithAction(activity, "已关闭无图模式", null)
                }
                // The menu sheet closes in both branches, after the confirm sheet or the tip is
                // already shown.
                sheet.dismiss()
            }

            R.id.menu_id_translate -> {

            }

            R.id.menu_id_clear_cache -> {
                // Five clear-data options are listed, each keyed by its own action id. The
                // callback receives the checked ones through CheckboxItemList.
                val checkboxItemList = CheckboxItemList(activity)
                checkboxItemList.title = activity.getResources().getString(R.string.menu_item_clear_cache)
                checkboxItemList.addItem(activity.getResources().getString(R.string.text_clear_history), R.id.action_clear_history)
                checkboxItemList.addItem(activity.getResources().getString(R.string.text_clear_storage), R.id.action_clear_storage)
                checkboxItemList.addItem(activity.getResources().getString(R.string.text_clear_cookie), R.id.action_clear_cookie)
                checkboxItemList.addItem(activity.getResources().getString(R.string.text_clear_form), R.id.action_clear_form)
                checkboxItemList.addItem(activity.getResources().getString(R.string.text_clear_geo), R.id.action_clear_geo_permission)
                checkboxItemList.callback = ClearDataDialogAction(activity, 2)
                // The bottom sheet takes its context from the item list, which here is the same
                // activity.
                CheckboxBottomSheet(checkboxItemList.context, checkboxItemList).show()
                sheet.dismiss()
            }

            R.id.menu_id_ua_setting -> {
                SearchEngineDialog.selectionMap
                val model = activity.viewModel()
                // The user agent choices are loaded from the view model and shown in the search
                // engine selection sheet. Clicks go to BrowserClickHandler with code 15.
                SearchEngineDialog.showSearchEngineSheet(
                    activity,
                    com.qmuiteam.qmui.arch.effect.a_2.h0(UserAgentListLoader(model, null)),
                    BrowserClickHandler(activity, 15),
                ).show()
                sheet.dismiss()
            }

            R.id.menu_id_report -> {

            }

            R.id.menu_id_page_find -> {

            }

            R.id.menu_id_save_page -> {

            }

            R.id.menu_id_color_pick -> {

            }

            R.id.menu_id_screenshot -> {

            }

            R.id.menu_id_font -> {
                // The font sheet reports changes through BrowserClickHandler code 8.
                val fontBottomSheet = FontSizeBottomSheet(activity, BrowserClickHandler(activity, 8))
                val model = activity.viewModel()
                val value: Int = com.qmuiteam.qmui.arch.effect.a_2.h0(FontSizeLoader(model, null))
                // The seek bar is set before show, so the sheet opens at the stored font size.
                fontBottomSheet.binding.seekBar.progress = value
                fontBottomSheet.show()
                sheet.dismiss()
            }

            // The window list is shown by the activity itself, then the menu sheet is closed.
            R.id.menu_id_windows -> {
                activity.showWindowList()
                sheet.dismiss()
            }
        }
    }
}
