@file:JvmName("ViewExtensionsKt")

package app.view

import android.view.View

/** VISIBLE when visible, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Light status-bar icons over the dark privacy-mode background. */
fun android.app.Activity.applyStatusBar() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(this)
}
