package com.mivovex.android.rocketbrowser.ui.browser.adapter

import android.view.View
import callback.AdapterCallback

/** The grid's trailing add slot: the home page opens the link-shortcut picker. */
class AddClickListener(private val callback: AdapterCallback) : (View) -> Unit {
    override fun invoke(view: View) = callback.onAddClick()
}
