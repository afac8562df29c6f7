/*
 * Holds the views of one image cell of the explorer: a checkbox, the rounded image, and the
 * aspect-ratio container that wraps the image. The constructor stores each view as given, and
 * getRoot returns the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.QMUIAspectConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemExplorerImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox checkbox;
    public final QMUIRadiusImageView image;
    public final QMUIAspectConstraintLayout imageContainer;

    /**
     * Each argument goes straight into the field of the same name, with nothing checked.
     */
    public ItemExplorerImageBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, QMUIRadiusImageView image,
            QMUIAspectConstraintLayout imageContainer) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.imageContainer = imageContainer;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
