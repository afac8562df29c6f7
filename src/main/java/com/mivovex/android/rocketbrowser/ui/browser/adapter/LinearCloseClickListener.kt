package com.mivovex.android.rocketbrowser.ui.browser.adapter

import android.view.View
import c2.TabActionListener
import c2.TabItem

/**
 * The close button of a list-style tab card closes that tab; a holder no longer in the list
 * (already closed) does nothing.
 */
class LinearCloseClickListener(
    val callback: TabActionListener,
    val tab: TabItem,
    val holder: TabPreviewAdapter.LinearTabItemViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (holder.bindingAdapterPosition == -1) return
        callback.onTabClose(tab)
    }
}
