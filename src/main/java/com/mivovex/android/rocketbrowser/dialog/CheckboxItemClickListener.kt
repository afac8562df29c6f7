/*
 * Click handler for a checkbox row: a click anywhere on the row toggles that row's checkbox.
 */
package com.mivovex.android.rocketbrowser.dialog

import android.view.View

class CheckboxItemClickListener(val holder: CheckboxAdapter.CheckBoxItemViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.binding.checkbox.toggle()
    }
}
