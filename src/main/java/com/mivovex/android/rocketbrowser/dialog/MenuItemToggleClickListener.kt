/*
 * Click handler for a toggle menu row: a click flips the checked state of the row's text view.
 */
package com.mivovex.android.rocketbrowser.dialog

import android.view.View

class MenuItemToggleClickListener(val holder: MenuAdapter.MenuItemToggleViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.binding.text.toggle()
    }
}
