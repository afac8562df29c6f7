/*
 * Holds one link cell's views, the cover image, title and add icon, under a constraint root. The
 * constructor stores them and getRoot returns the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of item_link: one link cell of a category section.
 */
public final class ItemLinkBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * btnAdd is a plain ImageView rather than a button type, so callers attach clicks through the
     * View API.
     */
    public final ImageView btnAdd;
    public final ImageFilterView cover;
    public final TextView title;

    public ItemLinkBinding(ConstraintLayout root, ImageView btnAdd, ImageFilterView cover, TextView title) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.cover = cover;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
