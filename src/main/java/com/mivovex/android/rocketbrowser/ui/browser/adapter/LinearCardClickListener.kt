package com.mivovex.android.rocketbrowser.ui.browser.adapter

import android.view.View
import c2.TabActionListener
import c2.TabItem

/**
 * A click on a list-style tab card opens that tab.
 */
class LinearCardClickListener(val callback: TabActionListener, val tab: TabItem) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.onTabClick(tab)
    }
}
