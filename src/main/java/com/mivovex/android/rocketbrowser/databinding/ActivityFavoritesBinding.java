/*
 * inflate builds the tree with no parent and then looks up the four required views one after
 * another. Each lookup runs only if the previous one found its view, and the binding is built once
 * all four are present. A single variable tracks the id currently being looked up, so the one
 * throw at the end names whichever view was missing first.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of activity_favorites: top bar, the favorites/history tabs over their pager, and the
 * edit button of the bottom bar.
 */
public final class ActivityFavoritesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUITopBarLayout topBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final QMUIRoundButton editActionButton;

    /**
     * The public constructor stores the views without checks; only inflate verifies that they
     * exist.
     */
    public ActivityFavoritesBinding(ConstraintLayout rootView, QMUITopBarLayout topBar, TabLayout tabLayout,
            ViewPager2 viewPager, QMUIRoundButton editActionButton) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.editActionButton = editActionButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_favorites, null, false);
        // id is reassigned before every lookup, so when the chain breaks it still holds the
        // failing id. For example, if view_pager is absent, the message names view_pager and
        // edit_action_button is never looked for.
        int id = R.id.top_bar;
        QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
        if (topBar != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    id = R.id.edit_action_button;
                    QMUIRoundButton editActionButton = ViewBindings.findChildViewById(view, id);
                    if (editActionButton != null) {
                        return new ActivityFavoritesBinding((ConstraintLayout) view, topBar, tabLayout, viewPager, editActionButton);
                    }
                }
            }
        }
        // Reached only after one lookup returned null; a complete chain has already returned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
