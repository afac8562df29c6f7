package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View
import callback.SearchRecommendCallback
import model.HotSearchItem

/** A tapped recommendation: hands its item to the search page. */
class RecommendItemClickListener(private val item: HotSearchItem, private val callback: SearchRecommendCallback) : (View) -> Unit {
    override fun invoke(view: View) = callback.onRecommendClick(item)
}
