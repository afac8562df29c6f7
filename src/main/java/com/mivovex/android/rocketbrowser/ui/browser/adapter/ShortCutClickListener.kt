package com.mivovex.android.rocketbrowser.ui.browser.adapter

import android.view.View
import callback.AdapterCallback
import entity.ShortCutEntryItem

/** A tap on a home grid entry: the home page opens it. */
class ShortCutClickListener(private val callback: AdapterCallback, private val item: ShortCutEntryItem) : (View) -> Unit {
    override fun invoke(view: View) = callback.onItemClick(item)
}
