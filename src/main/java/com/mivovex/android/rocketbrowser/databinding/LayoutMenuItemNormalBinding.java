/*
 * Pairs a menu cell's root layout with its label text view, both passed in by the caller.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** layout_menu_item_normal: a menu cell, icon above its label (MenuAdapter finds the views). */
public final class LayoutMenuItemNormalBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This is the one child view held here. Any other child of the cell is reached only through
     * root.
     */
    public final AppCompatTextView text;

    public LayoutMenuItemNormalBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
