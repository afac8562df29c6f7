/*
 * Holds the views of the search history section: the delete-all button, the toggle and delete
 * icons, and the nested RecyclerView of entries. The constructor only stores them, and getRoot
 * returns the root as a View.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_search_history_section (SearchHistorySectionAdapter looks the views up).
 */
public final class ItemSearchHistorySectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnDeleteAll;
    public final ImageView btnToggle;
    public final ImageView ivDelete;
    /**
     * The nested list shows no entries until it has an adapter and a layout manager, and this
     * class sets neither.
     */
    public final RecyclerView recyclerView;

    public ItemSearchHistorySectionBinding(ConstraintLayout root, AppCompatButton btnDeleteAll, ImageView btnToggle, ImageView ivDelete, RecyclerView recyclerView) {
        this.root = root;
        this.btnDeleteAll = btnDeleteAll;
        this.btnToggle = btnToggle;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
