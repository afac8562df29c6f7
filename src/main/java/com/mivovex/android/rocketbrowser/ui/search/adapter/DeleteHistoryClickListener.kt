package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View
import callback.SearchHistoryCallback

/** The history section's delete icon: enters delete mode. */
class DeleteHistoryClickListener(private val callback: SearchHistoryCallback) : (View) -> Unit {
    override fun invoke(view: View) = callback.onSearchHistoryDeleteMode()
}
