/*
 * A bottom sheet dialog fragment whose view pairs a TabLayout with a ViewPager2. onCreateView
 * finds the close button, the tabs and the pager, wires the close click and links each tab to its
 * page. Pages come from PageAdapter, which sizes itself by TITLES and creates one fragment per
 * position, so the TITLES order and the switch order must agree. onStart then adjusts the sheet's
 * behavior once its dialog exists.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import app.ui.actions.ActionLambda;

import com.cshzm.hbrowser.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mivovex.android.rocketbrowser.ui.shortcut.FavoritesShortCutFragment;
import com.mivovex.android.rocketbrowser.ui.shortcut.HistoryShortCutFragment;
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutAllFragment;
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutFragment;
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * The sheet the home grid's add slot opens: one tab a way to put links on the home grid (links by
 * category, all categories, favorites, history, a new link). The close button dismisses it through
 * ActionLambda LINK_SHORT_CUT_CLOSE (7). Open it with show(fragmentManager, TAG).
 */
public final class LinkShortCutBottomSheet extends BottomSheetDialogFragment {
    /**
     * A fixed tag, so findFragmentByTag can locate a showing sheet under this value.
     */
    public static final String TAG = "LinkShortCutBottomSheet";

    /** The tab titles, in page order. */
    private static final int[] TITLES = {R.string.tab_link_short_cut, R.string.tab_link_short_cut_all,
            R.string.text_favorites, R.string.text_history, R.string.tab_link_short_cut_new};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_link_short_cut, container, false);
        // Lookups are chained; the first missing view is named in the exception.
        int id = R.id.btn_close;
        QMUIAlphaImageButton btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The close action is built once here and receives this fragment. The click
                    // listener only forwards the clicked view to it.
                    ActionLambda close = new ActionLambda(this, 7);
                    btnClose.setOnClickListener(v -> close.invoke(v));
                    // The adapter is built from this fragment, so its pages live in this
                    // fragment's child fragment manager and follow its lifecycle.
                    viewPager.setAdapter(new PageAdapter(this));
                    // The adapter must be set before attach(), which needs it to build the tabs.
                    // Tab i gets TITLES[i]; for example, position 3 gets R.string.text_history.
                    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();
                    return view;
                }
            }
        }
        // id still holds the ID whose lookup failed, for example R.id.view_pager when only the
        // pager is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opened at full height and not dragged, so the lists inside scroll instead of the sheet.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() may be null; instanceof is false for null, so that case is skipped too.
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // With the collapsed state skipped, the sheet has no half-height stop between expanded
            // and hidden.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }

    /**
     * A static nested class, so it holds no hidden reference to the sheet. It reads only the
     * shared TITLES array.
     */
    private static final class PageAdapter extends FragmentStateAdapter {
        PageAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // The page count follows TITLES, which has five entries. A title added without a
            // matching case below gives that page LinkShortCutNewFragment.
            return TITLES.length;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each call creates a new fragment. FragmentStateAdapter calls it when a page is first
            // needed and saves and restores the fragment's state itself.
            switch (position) {
                case 0:
                    return new LinkShortCutFragment();
                case 1:
                    return new LinkShortCutAllFragment();
                case 2:
                    return new FavoritesShortCutFragment();
                case 3:
                    return new HistoryShortCutFragment();
                // Position 4, and any position beyond it, gets the new-link page.
                default:
                    return new LinkShortCutNewFragment();
            }
        }
    }
}
