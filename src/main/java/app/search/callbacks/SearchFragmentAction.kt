/*
 * Dispatches search-page UI events through one callback type whose kind is fixed at construction.
 * Every kind except 7 treats its argument as a View and runs the branch in invoke(View). Kind 7
 * instead takes the engine picked in the popup and passes its id to the view model. Kind 10 links
 * the two: it loads the engine list, shows it in a popup at an anchor, and hands a new kind-7
 * action to the item-click listener, so showing and selecting share this class.
 */
package app.search.callbacks

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.PopupDismissListener
import app.util.AppUiUtils
import app.util.AppUiUtils.Companion.dpToPx
import com.mivovex.android.rocketbrowser.ui.browser.adapter.SearchEnginePopupAdapter
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import com.cshzm.hbrowser.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import j1.SearchEngineItem
import popup.NormalPopup
import skin.SkinManager

/**
 * Actions of the search page, selected by [kind]: collapse history (0), clear the keyword or
 * leave (1, 2), leave (3), click the search engine button (4), show the search engine popup (10),
 * switch to a chosen search engine (7), collapse history and dismiss the edit snackbar (others).
 */
class SearchFragmentAction(
    val fragment: SearchFragment,
    val kind: Int,
) : (Any?) -> Unit {

    fun invoke(view: View) {
        when (kind) {
            0 -> fragment.searchHistorySectionAdapter.setExpanded(false)
            1, 2 -> {
                // A null text counts as length 0. For example, the text "ab" gives 2, so the
                // keyword is cleared by searching for the empty string. Only when the field is
                // already empty does the page pop itself off the back stack.
                val len = fragment.binding.searchEditText.text?.length ?: 0
                if (len > 0) fragment.search("")
                else fragment.parentFragmentManager.popBackStackImmediate()
            }
            3 -> fragment.parentFragmentManager.popBackStackImmediate()
            // Runs whatever click listener is set on the engine button, as if the user had tapped
            // it.
            4 -> fragment.binding.searchEngineButton.performClick()
            10 -> {
                // Falls back to the engine button when the layout has no dedicated anchor view.
                val anchor: View = fragment.binding.rootLayout.findViewById<View>(R.id.view_search_engine_show_anchor)
                    ?: fragment.binding.searchEngineButton
                val context = fragment.requireContext()
                val viewModel = fragment.getSearchViewModel()
                @Suppress("UNCHECKED_CAST")
                val engines = com.qmuiteam.qmui.arch.effect.a_2.h0(SearchEngineListLoader(viewModel, null)) as List<SearchEngineItem>
                // A picked engine comes back through this kind-7 instance into invoke(Any?).
                val onEngineSelected = SearchFragmentAction(fragment, 7)
                // Index of the currently selected engine, -1 if none
                val selectedIndex = engines.indexOfFirst { it.selected }
                val popupView = LayoutInflater.from(context).inflate(R.layout.dialog_search_engine_popups, null, false)
                // The popup layout must contain rcv_view; otherwise this throws, naming the
                // missing resource in the message.
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(popupView, R.id.rcv_view)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(R.id.rcv_view)
                    )
                val layout = popupView as QMUILinearLayout
                val popup = NormalPopup(context, -2)
                popup.skinManager = SkinManager.defaultInstance(context)
                popup.contentView = layout
                popup.shadowEnabled = true
                popup.animStyle = 3
                popup.arrowEnabled = false
                popup.offsetX = 0
                // Converts 5dp to pixels so the gap below the anchor scales with screen density.
                popup.offsetY = 5.dpToPx()
                popup.dismissListener = PopupDismissListener()
                popup.show(anchor)
                // Orientation 1 is RecyclerView's vertical constant, and the list is not reversed.
                recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
                val adapter = SearchEnginePopupAdapter()
                recyclerView.adapter = adapter
                // Set before setList so the first bind already knows the checked row. indexOfFirst
                // gives -1 when no engine has selected set.
                adapter.checkedPosition = selectedIndex
                adapter.setList(engines)
                adapter.setOnItemClickListener(androidx.transition.a_2(2, onEngineSelected, engines, popup))
            }
            else -> {
                // Covers every kind without its own branch, such as 5, 6, 8, 9, 11 and above, and
                // negatives. The snackbar call is skipped when none is shown.
                fragment.searchHistorySectionAdapter.setExpanded(false)
                fragment.editSnackbar?.dismiss()
            }
        }
    }

    /**
     * Entry point for all kinds. Kind 7 ignores a null engine, and every other kind casts the
     * argument to View, so passing a non-View throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        if (kind == 7) {
            val engine = value as SearchEngineItem?
            if (engine != null) {
                fragment.getSearchViewModel().selectSearchEngine(engine.engineId)
            }
        } else {
            invoke(value as View)
        }
    }
}
