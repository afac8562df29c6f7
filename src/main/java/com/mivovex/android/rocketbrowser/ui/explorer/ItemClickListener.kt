package com.mivovex.android.rocketbrowser.ui.explorer

import android.view.View
import content.ContentData
import callback.AdapterCallback

/**
 * Row click outside selection mode: reports the row's item, never the view.
 */
class ItemClickListener(private val callback: AdapterCallback, private val item: ContentData) : (View) -> Unit {
    override fun invoke(view: View) = callback.onItemClick(item)
}
