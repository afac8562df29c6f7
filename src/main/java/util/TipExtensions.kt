package util

import androidx.fragment.app.FragmentActivity
import app.util.AppUiUtils

/** A short tip over the activity, gone after 1.5 s. */
fun FragmentActivity.showTip(message: CharSequence) {
    AppUiUtils.showTipDialog(this, message, 0, 1500L, null)
}

/** A short toast with [message]. */
fun android.content.Context.showToast(message: CharSequence) {
    AppUiUtils.showToast(this, message)
}
