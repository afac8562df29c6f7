package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.View
import com.mivovex.android.rocketbrowser.views.FlexBoxMaxLinesLayout
import tasks.DispatchRunnable

/**
 * The history section's toggle: shows all lines of chips, or two again. The toggle is selected
 * while expanded; its visibility is worked out again once the chips are laid out.
 */
class ReportFailureCallback(
    private val holder: SearchHistorySectionAdapter.SearchHistorySectionViewHolder,
    private val list: List<*>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = holder.binding
        val layout = binding.recyclerView.layoutManager as? FlexBoxMaxLinesLayout ?: return
        val expanded = layout.maxLine == FlexBoxMaxLinesLayout.COLLAPSED_LINES
        layout.maxLine = if (expanded) FlexBoxMaxLinesLayout.NOT_SET else FlexBoxMaxLinesLayout.COLLAPSED_LINES
        binding.btnToggle.isSelected = expanded
        binding.recyclerView.postDelayed(DispatchRunnable(holder, list, 11), 200L)
    }
}
