/*
 * Gathers the views of one storage explorer row into final fields: a selection checkbox, a cover
 * image, a title, a subtitle, and date, size and divider texts. There is no bind or inflate method
 * here, so whoever inflates the row must find each view and pass all eight to the constructor, and
 * nothing here checks them.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemStorageExplorerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox checkbox;
    public final QMUIRadiusImageView cover;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textDivider;
    public final AppCompatTextView textSize;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView title;

    /**
     * Arguments follow the field order after rootView. The five text views share one type, so
     * swapping two of them still compiles but binds the wrong text.
     */
    public ItemStorageExplorerBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, QMUIRadiusImageView cover,
            AppCompatTextView textDate, AppCompatTextView textDivider, AppCompatTextView textSize,
            AppCompatTextView textSubtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cover = cover;
        this.textDate = textDate;
        this.textDivider = textDivider;
        this.textSize = textSize;
        this.textSubtitle = textSubtitle;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
