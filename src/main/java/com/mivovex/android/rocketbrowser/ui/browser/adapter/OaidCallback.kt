package com.mivovex.android.rocketbrowser.ui.browser.adapter

import android.view.View
import callback.AdapterCallback
import entity.ShortCutEntryItem

/** The remove button an entry shows in edit mode: the home page removes the entry. */
class OaidCallback(private val callback: AdapterCallback, private val item: ShortCutEntryItem) : (View) -> Unit {
    override fun invoke(view: View) = callback.onItemRemove(item)
}
