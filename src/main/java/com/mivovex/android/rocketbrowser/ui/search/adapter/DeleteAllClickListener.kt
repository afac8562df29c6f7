package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View
import callback.SearchHistoryCallback

/** The history section's delete-all button (shown in delete mode): deletes every word. */
class DeleteAllClickListener(private val callback: SearchHistoryCallback) : (View) -> Unit {
    override fun invoke(view: View) = callback.onSearchHistoryDeleteAll()
}
