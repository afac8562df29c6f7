package widget

import app.dialog.DialogHelper
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity

/**
 * A confirm dialog from [layoutId] (its must_confirm_any, must_cancel_any and btn_close buttons):
 * each callback gets a dismiss function; the dialog closes after the callback in any case.
 */
fun showConfirmDialog(
    activity: BrowserActivity,
    layoutId: Int,
    onConfirm: (() -> Unit) -> Any?,
    onCancel: (() -> Unit) -> Any?,
    onClose: (() -> Unit) -> Any?,
) = DialogHelper.showCustomDialog(activity, layoutId, { onConfirm {} }, { onCancel {} }, { onClose {} })
