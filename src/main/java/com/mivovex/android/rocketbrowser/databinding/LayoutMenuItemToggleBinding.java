/*
 * Pairs a switch cell of the menu with its root layout, both handed in through the constructor.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** layout_menu_item_toggle: a switch cell of the menu (MenuAdapter finds the views). */
public final class LayoutMenuItemToggleBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Named text although it is an AppCompatToggleButton, so this one view carries both the label
     * and the checked state, under the same field name the normal cell uses for a plain text view.
     */
    public final AppCompatToggleButton text;

    public LayoutMenuItemToggleBinding(ConstraintLayout root, AppCompatToggleButton text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
