/*
 * Runs the tab preview screen's actions: clearing all tabs, toggling incognito, opening a blank
 * tab, refreshing and picking the item style. A click arrives as a View and is dispatched on kind;
 * a Number goes straight to storing a style. The style dialog hands a second handler, made with
 * kind 4, to each option's listener. The chosen style is saved in MMKV under the preview's prefKey
 * before the preview applies it. Kinds 0, 2 and 3 end with the activity's back press to leave the
 * preview.
 */
package app.browser

import android.view.LayoutInflater
import android.view.View
import app.dialog.CustomDialogClickListener
import app.dialog.CustomDialogDismissListener
import app.util.AppUiUtils
import extensions.setOnClick
import com.mivovex.android.rocketbrowser.dialog.CustomDialog
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import com.cshzm.hbrowser.R
import com.jallenia.ad.util.MMKVUtil

/**
 * For a View click, kind 0 closes all tabs, 1 toggles incognito, 2 opens a blank URL, 3 refreshes,
 * 5 shows the style dialog, and any other value only turns incognito on.
 */
internal class TabPreviewClickHandler(val preview: TabPreviewFragment,val kind: Int) : (Any?) -> Unit {
    internal operator fun invoke(view: View) {
        val preview = preview
        when (kind) {
            0 -> {
                val activity = preview.tabController as BrowserActivity
                val fm = activity.supportFragmentManager
                val ft = fm.beginTransaction()
                // Each tab is cast to BrowserFragment, removed in one transaction, and has its
                // previousBitmap recycled and cleared.
                for (fragment in activity.getTabViewModel().tabs) {
                    val bargs = fragment as BrowserFragment
                    ft.remove(bargs)
                    bargs.previousBitmap?.recycle()
                    bargs.previousBitmap = null
                }
                // Commits at once, even after state is saved, so the fragments are gone before the
                // tab list is cleared.
                ft.commitNowAllowingStateLoss()
                val tabViewModel = activity.getTabViewModel()
                // Selecting -1 leaves no tab selected; with no tabs, the clear and refresh are
                // skipped.
                if (!tabViewModel.tabs.isEmpty()) {
                    tabViewModel.tabs.clear()
                    tabViewModel.selectTab(-1)
                    tabViewModel.refresh()
                }
                activity.onBackPressed()
            }

            1 -> {
                val incognito = preview.incognitoState.isEnabled()
                preview.browserViewModel.value.setIncognito(!incognito)
                if (!incognito)
                    AppUiUtils.showTipFragment(preview, "已开启无痕浏览")
                else
                    AppUiUtils.showTipFragment(preview, "已关闭无痕浏览")
            }

            2 -> {
                (preview.tabController as BrowserActivity).openUrl("")
                (preview.tabController as BrowserActivity).onBackPressed()
            }

            3 -> {
                preview.refresh()
                (preview.tabController as BrowserActivity).onBackPressed()
            }

            5 -> {
                val activity = preview.requireActivity()
                // Style 1 is the default when nothing is saved; the cast expects an Int.
                val style = MMKVUtil.get(preview.prefKey, 1) as Int

                val styleHandler = TabPreviewClickHandler(
                    preview,
                    4
                )

                val onCancel: () -> Unit = {}
                val dialog = CustomDialog(activity)
                val contentView =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_change_item_style, null)
                val option1 = contentView.findViewById<View>(R.id.option_1)!!
                val option2 = contentView.findViewById<View>(R.id.option_2)!!
                val option3 = contentView.findViewById<View>(R.id.option_3)!!
                val dialogCancel = contentView.findViewById<View>(R.id.must_cancel_any)

                // Stored 0 marks the first option and 2 the third; any other value, including the
                // default 1, marks the second.
                when (style) {
                    0 -> {
                        option1.isSelected = true
                        option2.isSelected = false
                        option3.isSelected = false
                    }

                    2 -> {
                        option1.isSelected = false
                        option2.isSelected = false
                        option3.isSelected = true
                    }

                    else -> {
                        option1.isSelected = false
                        option2.isSelected = true
                        option3.isSelected = false
                    }
                }

                // Each option's index matches the stored style values above, so the first option
                // stands for style 0.
                option1?.setOnClick(CustomDialogClickListener(dialog, styleHandler, 0))
                option2?.setOnClick(CustomDialogClickListener(dialog, styleHandler, 1))
                option3?.setOnClick(CustomDialogClickListener(dialog, styleHandler, 2))
                dialogCancel?.setOnClick(
                    CustomDialogDismissListener(
                        dialog,
                        onCancel,
                        0
                    )
                )
                // Back can dismiss the dialog, but a touch outside cannot.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(contentView)
                if (!activity.isFinishing) dialog.show()
            }

            else -> {
                // Unlike kind 1, this never turns incognito off, and the tip shows only when the
                // state changes.
                if (!preview.incognitoState.isEnabled()) {
                    preview.browserViewModel.value.setIncognito(true)
                    AppUiUtils.showTipFragment(preview, "已开启无痕浏览")
                }
            }
        }
    }

    internal operator fun invoke(value: Int) {
        // The style is saved before applyChanges, so the preview reads the new value.
        MMKVUtil.save(preview.prefKey, value)
        preview.applyChanges()
    }

    /** A View is a click (by kind), a Number the style picked in the dialog. */
    override fun invoke(p1: Any?) {
        if (p1 is View) invoke(p1) else invoke((p1 as Number).toInt())
    }
}
