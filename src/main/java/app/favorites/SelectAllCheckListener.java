package app.favorites;

import android.content.Context;
import android.widget.CompoundButton;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.FavoritesAdapter;
import com.cshzm.hbrowser.R;

import kotlin.collections.EmptySet;

import y4.h0_2;

/**
 * Selects or clears all favorites when the select-all box is toggled.
 */
public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final FavoritesFragment fragment;

    public SelectAllCheckListener(FavoritesFragment favoritesFragment, int kind) {
        this.kind = kind;
        this.fragment = favoritesFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        EmptySet emptySelection = EmptySet.INSTANCE;
        int kind = this.kind;
        FavoritesFragment favoritesFragment = this.fragment;
        // Both branches run identical steps, so kind does not change the behavior.
        switch (kind) {
            case 0:
                int flags = FavoritesFragment.DEFAULT_FLAGS;
                h0_2.l(favoritesFragment, "this$0");
                // Checking selects everything and turns the label into the "unselect all" action.
                if (checked) {
                    favoritesFragment.selectAll();
                    FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
                    if (fragmentFavoritesBinding == null) {
                        h0_2.y0("binding");
                        throw null;
                    }
                    // getContext returns null once the fragment is detached, so this path needs an
                    // attached fragment.
                    Context context = favoritesFragment.getContext();
                    h0_2.i(context);
                    CharSequence text = context.getResources().getText(R.string.text_unselect_all);
                    h0_2.k(text, "resources.getText(stringResId)");
                    fragmentFavoritesBinding.cbSelectAll.setText(text);
                    return;
                }
                // The ids are cleared in the view model before the adapter is updated, so both
                // hold the same empty selection.
                favoritesFragment.getViewModel().selectedIds.clear();
                FavoritesAdapter favoritesAdapter = favoritesFragment.adapter;
                if (favoritesAdapter == null) {
                    h0_2.y0("adapter");
                    throw null;
                }
                // The adapter must exist by now. A null adapter ends the handler with an
                // exception, after the ids are already cleared.
                favoritesAdapter.updateSelection(emptySelection);
                FragmentFavoritesBinding fragmentFavoritesBinding2 = favoritesFragment.binding;
                if (fragmentFavoritesBinding2 == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                Context context2 = favoritesFragment.getContext();
                h0_2.i(context2);
                // Unchecking restores the "select all" label.
                CharSequence text2 = context2.getResources().getText(R.string.text_select_all);
                h0_2.k(text2, "resources.getText(stringResId)");
                fragmentFavoritesBinding2.cbSelectAll.setText(text2);
                return;
            default:
                int defaultFlags = FavoritesFragment.DEFAULT_FLAGS;
                h0_2.l(favoritesFragment, "this$0");
                if (checked) {
                    favoritesFragment.selectAll();
                    FragmentFavoritesBinding fragmentFavoritesBinding3 = favoritesFragment.binding;
                    if (fragmentFavoritesBinding3 == null) {
                        h0_2.y0("binding");
                        throw null;
                    }
                    Context context3 = favoritesFragment.getContext();
                    h0_2.i(context3);
                    CharSequence text3 = context3.getResources().getText(R.string.text_unselect_all);
                    h0_2.k(text3, "resources.getText(stringResId)");
                    fragmentFavoritesBinding3.cbSelectAll.setText(text3);
                    return;
                }
                favoritesFragment.getViewModel().selectedIds.clear();
                FavoritesAdapter favoritesAdapter2 = favoritesFragment.adapter;
                if (favoritesAdapter2 == null) {
                    h0_2.y0("adapter");
                    throw null;
                }
                favoritesAdapter2.updateSelection(emptySelection);
                FragmentFavoritesBinding fragmentFavoritesBinding4 = favoritesFragment.binding;
                if (fragmentFavoritesBinding4 == null) {
                    h0_2.y0("binding");
                    throw null;
                }
                Context context4 = favoritesFragment.getContext();
                h0_2.i(context4);
                CharSequence text4 = context4.getResources().getText(R.string.text_select_all);
                h0_2.k(text4, "resources.getText(stringResId)");
                fragmentFavoritesBinding4.cbSelectAll.setText(text4);
                return;
        }
    }
}
