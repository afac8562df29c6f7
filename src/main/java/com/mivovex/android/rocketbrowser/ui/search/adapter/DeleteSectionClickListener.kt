package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View
import callback.SearchHistoryCallback

/** The history section's delete label (shown outside delete mode): enters delete mode. */
class DeleteSectionClickListener(private val callback: SearchHistoryCallback) : (View) -> Unit {
    override fun invoke(view: View) = callback.onSearchHistoryDeleteMode()
}
