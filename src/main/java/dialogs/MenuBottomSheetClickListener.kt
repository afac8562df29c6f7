/*
 * Finds the Activity behind the sheet's context, then, by button index, opens the login or user
 * page, shares the current page, or opens settings; every branch ends by dismissing the sheet.
 */
package dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.register.RegisterActivity
import com.mivovex.android.rocketbrowser.ui.setting.SettingActivity
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

/**
 * The menu sheet's header and top buttons by index: 0 the avatar and 1 the name (the login page
 * when logged out, the user's page otherwise), 2 share the current page, 3 settings, 4 the drop
 * arrow closes the sheet.
 */
class MenuBottomSheetClickListener(val sheet: MenuBottomSheet, val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // Falls back to the sheet's own context when no Activity is found in its wrapper chain.
        val context = activityOf(sheet.context) ?: sheet.context
        when (index) {
            0, 1 -> {
                if (sheet.notLoggedIn) {
                    context.startActivity(Intent(context, RegisterActivity::class.java))
                } else {
                    UserInfoActivity.start(context)
                }
                sheet.dismiss()
            }

            2 -> {
                val page = ((context as? BrowserActivity)?.currentFragment() as? BrowserFragment)?.currentPage?.value
                // Only non-empty parts are kept: first "A" and second "" give "A". Outside a
                // BrowserFragment the text is empty, yet the chooser still opens.
                val text = listOfNotNull(page?.first, page?.second).filter { it.isNotEmpty() }.joinToString("\n")
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                // A null title leaves the chooser's heading to the system.
                context.startActivity(Intent.createChooser(send, null))
                sheet.dismiss()
            }

            3 -> {
                context.startActivity(Intent(context, SettingActivity::class.java))
                sheet.dismiss()
            }

            else -> sheet.dismiss()
        }
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        // Dialog contexts can wrap the Activity in layers of ContextWrapper, so each baseContext
        // is unwrapped until an Activity or a non-wrapper turns up.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
