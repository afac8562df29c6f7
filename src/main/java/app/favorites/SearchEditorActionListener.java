/*
 * Runs the search action for one of three screens when the keyboard reports a search, with the
 * screen chosen by kind at construction. Only actionId 3, EditorInfo.IME_ACTION_SEARCH, is
 * consumed and returns true; any other action returns false, leaving it to the default handling.
 * For favorites and history, the current search field text goes into a search task, which is
 * handed to a_2.S with the view model's scope. The remaining branch calls search on the search
 * fragment.
 */
package app.favorites;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;


import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.databinding.FragmentHistoryBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment;

import p2.SearchFavoritesTask;
import p2.SearchHistoryTask;

import y4.h0_2;

/**
 * Handles the search action of the keyboard; {@link #kind} selects the fragment
 * (0 favorites, 1 history, otherwise search).
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Chooses the branch in onEditorAction. The fragment must be of the type that branch expects,
     * or its cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public SearchEditorActionListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.fragment;
                int flags = FavoritesFragment.DEFAULT_FLAGS;
                h0_2.l(favoritesFragment, "this$0");
                // Actions other than search, such as done or next, are reported as unhandled.
                if (actionId != 3) {
                    return false;
                }
                FavoritesViewModel viewModel = favoritesFragment.getViewModel();
                FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
                if (fragmentFavoritesBinding == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                Editable text = fragmentFavoritesBinding.etSearch.getText();
                // A null Editable gives a null query, which is passed unchanged to
                // SearchFavoritesTask.
                String string = text != null ? text.toString() : null;
                viewModel.getClass();
                // The task goes to the view model's scope, so it follows the view model's lifetime
                // rather than the fragment's view.
                com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new SearchFavoritesTask(viewModel, string, null), 3);
                return true;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                int historyFlags = HistoryFragment.DEFAULT_FLAGS;
                h0_2.l(historyFragment, "this$0");
                if (actionId != 3) {
                    return false;
                }
                BrowserHistoryViewModel viewModel2 = historyFragment.getViewModel();
                FragmentHistoryBinding fragmentHistoryBinding = historyFragment.binding;
                if (fragmentHistoryBinding == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                Editable text2 = fragmentHistoryBinding.etSearch.getText();
                // Same steps as the favorites branch, using the history binding and
                // BrowserHistoryViewModel.
                String string2 = text2 != null ? text2.toString() : null;
                viewModel2.getClass();
                com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(viewModel2), null, 0,
                        new SearchHistoryTask(viewModel2, string2, null), 3);
                return true;
            default:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                SearchFragment.Companion companion = SearchFragment.Companion;
                h0_2.l(searchFragment, "this$0");
                if (actionId != 3) {
                    return false;
                }
                // This branch reads no text from a field before calling search.
                searchFragment.search("");
                return true;
        }
    }
}
