/*
 * Forwards text changes from several screens' input fields, choosing the screen by kind.
 * onTextChanged drives the live search for favorites and history. It shows the cancel button only
 * while the text is non-empty, and it hands a search task with the field's current text to the
 * view model's scope on every change. For the search screen it only asks for a clear-button
 * refresh. afterTextChanged is used only by the link shortcut screen, which gets the final text as
 * a string. beforeTextChanged does nothing for any kind.
 */
package app.favorites;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;


import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.databinding.FragmentHistoryBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment;
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import p2.SearchFavoritesTask;
import p2.SearchHistoryTask;

import y4.h0_2;

/**
 * Reacts to text input; {@link #kind} selects the fragment
 * (0 favorites, 1 history, 2 search, otherwise link shortcut).
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * A value outside 0 to 2 is treated as the link shortcut in afterTextChanged and is ignored in
     * onTextChanged.
     */
    public final int kind;
    public final Fragment fragment;

    public SearchTextWatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 to 2 do their work in onTextChanged, so here they return at once.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                LinkShortCutNewFragment linkShortCutNewFragment = (LinkShortCutNewFragment) this.fragment;
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String valueOf = String.valueOf(editable);
                int flags = LinkShortCutNewFragment.DEFAULT_FLAGS;
                linkShortCutNewFragment.onLinkTextChanged(valueOf);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FavoritesFragment favoritesFragment = (FavoritesFragment) fragment;
                FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
                if (fragmentFavoritesBinding == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                QMUIAlphaImageButton qMUIAlphaImageButton = fragmentFavoritesBinding.btnCancelSearch;
                h0_2.k(qMUIAlphaImageButton, "btnCancelSearch");
                // For example, "ab" (length 2) shows the cancel button, and an empty or null
                // sequence hides it.
                ViewExtensionsKt.setVisible(qMUIAlphaImageButton, charSequence != null && charSequence.length() > 0);
                FavoritesViewModel viewModel = favoritesFragment.getViewModel();
                FragmentFavoritesBinding fragmentFavoritesBinding2 = favoritesFragment.binding;
                if (fragmentFavoritesBinding2 == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                // The query is read again from etSearch rather than taken from charSequence.
                Editable text = fragmentFavoritesBinding2.etSearch.getText();
                String string = text != null ? text.toString() : null;
                viewModel.getClass();
                // A new task is handed over on each change, so typing three characters one at a
                // time produces three searches, one per growing prefix.
                com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new SearchFavoritesTask(viewModel, string, null), 3);
                return;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                FragmentHistoryBinding fragmentHistoryBinding = historyFragment.binding;
                if (fragmentHistoryBinding == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                QMUIAlphaImageButton qMUIAlphaImageButton2 = fragmentHistoryBinding.btnCancelSearch;
                h0_2.k(qMUIAlphaImageButton2, "btnCancelSearch");
                // Same visibility rule as for favorites, applied to the history binding.
                ViewExtensionsKt.setVisible(qMUIAlphaImageButton2, charSequence != null && charSequence.length() > 0);
                BrowserHistoryViewModel viewModel2 = historyFragment.getViewModel();
                FragmentHistoryBinding fragmentHistoryBinding2 = historyFragment.binding;
                if (fragmentHistoryBinding2 == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                Editable text2 = fragmentHistoryBinding2.etSearch.getText();
                String string2 = text2 != null ? text2.toString() : null;
                viewModel2.getClass();
                // History searches are likewise issued on each change, through
                // BrowserHistoryViewModel.
                com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(viewModel2), null, 0,
                        new SearchHistoryTask(viewModel2, string2, null), 3);
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) fragment;
                SearchFragment.Companion companion = SearchFragment.Companion;
                // The search fragment gets no text here. It only refreshes its clear button and label.
                searchFragment.refreshClearButton();
                return;
            // The link shortcut kind acts only in afterTextChanged.
            default:
                return;
        }
    }
}
