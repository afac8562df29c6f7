/*
 * Binds one statistics item to a click listener, so any click passes that fixed item to the
 * callback.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter

import android.view.View
import statistics.StorageStatisticsItem

class ItemClickLambda(
    private val item: StorageStatisticsItem,
    private val callback: (StorageStatisticsItem) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = callback.invoke(item)
}
