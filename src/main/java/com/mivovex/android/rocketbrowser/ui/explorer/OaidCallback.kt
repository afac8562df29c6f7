package com.mivovex.android.rocketbrowser.ui.explorer

import android.view.View

/**
 * Row click in selection mode: toggles the row's checkbox, whose listener reports the change.
 */
class OaidCallback(private val holder: StorageExplorerAdapter.StorageExplorerViewHolder) : (View) -> Unit {
    override fun invoke(view: View) = holder.binding.checkbox.toggle()
}
