/*
 * Holds the four views of one shortcut entry item (root layout, remove button, image and text) as
 * final fields, so callers reach them by name. getRoot hands back the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * View binding of item_short_cut_entry; ShortCutEntryAdapter looks the views up and builds it.
 */
public final class ItemShortCutEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIAlphaImageButton btnRemove;
    public final QMUIRadiusImageView image;
    public final AppCompatTextView text;

    /**
     * No lookup or null check happens here. Whatever views the caller passes, null included, are
     * stored as given.
     */
    public ItemShortCutEntryBinding(ConstraintLayout rootView, QMUIAlphaImageButton btnRemove, QMUIRadiusImageView image,
            AppCompatTextView text) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
