/*
 * Holds the views of the search recommendation section: a toggle icon and a nested RecyclerView
 * under a constraint root. The constructor stores both views, and getRoot returns the root widened
 * to View.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_search_recommend_section (SearchRecommendSectionAdapter looks the views up).
 */
public final class ItemSearchRecommendSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnToggle;
    /**
     * The nested list shows no items until an adapter and a layout manager are set on it.
     */
    public final RecyclerView recyclerView;

    public ItemSearchRecommendSectionBinding(ConstraintLayout root, ImageView btnToggle, RecyclerView recyclerView) {
        this.root = root;
        this.btnToggle = btnToggle;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
