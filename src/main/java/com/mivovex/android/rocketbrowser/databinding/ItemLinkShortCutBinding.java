/*
 * Holds one category section's views: the title, the toggle icon and the nested link grid. A
 * RecyclerView shows nothing until it has an adapter and a layout manager, and this class only
 * stores the views without setting either.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Binding of item_link_short_cut: a category section with its title, toggle and link grid.
 */
public final class ItemLinkShortCutBinding implements ViewBinding {
    public final QMUILinearLayout root;
    public final ImageView btnToggle;
    public final RecyclerView recyclerView;
    public final TextView title;

    public ItemLinkShortCutBinding(QMUILinearLayout root, ImageView btnToggle, RecyclerView recyclerView, TextView title) {
        this.root = root;
        this.btnToggle = btnToggle;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * The root is returned as QMUILinearLayout rather than widened to View, so callers get its
     * layout methods without casting.
     */
    @Override
    public final QMUILinearLayout getRoot() {
        return root;
    }
}
