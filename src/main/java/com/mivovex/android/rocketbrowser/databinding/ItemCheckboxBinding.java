package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_checkbox: one row of the checkbox sheet (CheckboxAdapter looks the view up itself).
 */
public final class ItemCheckboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox checkbox;

    public ItemCheckboxBinding(ConstraintLayout root, AppCompatCheckBox checkbox) {
        this.root = root;
        this.checkbox = checkbox;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
