package app.favorites

import android.widget.CompoundButton
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment

/**
 * Selects or clears all history entries when the select-all box is toggled; kind does not change
 * the behaviour.
 */
class HistorySelectListener(private val fragment: HistoryFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.selectAll()
            fragment.binding.selectAll.text = fragment.requireContext().resources.getText(R.string.text_unselect_all)
        } else {
            fragment.viewModel.selectedIds.clear()
            fragment.adapter.updateSelection(emptySet())
            fragment.binding.selectAll.text = fragment.requireContext().resources.getText(R.string.text_select_all)
        }
        fragment.updateDeleteButton()
    }
}
