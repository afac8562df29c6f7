package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View

/** The recommendation section's toggle: collapses or expands the grid (payload 1 redraws just that). */
class OaidCoroutine(private val holder: SearchRecommendSectionAdapter.SearchRecommendSectionViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val adapter = holder.bindingAdapter as? SearchRecommendSectionAdapter ?: return
        adapter.expanded = !adapter.expanded
        adapter.notifyItemChanged(holder.bindingAdapterPosition, 1)
    }
}
