/*
 * Holds the icon, count text and title of one storage statistics item together with its root
 * layout, all handed in by whoever inflated the item.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemStorageStatisticsBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView textCount;
    public final AppCompatTextView title;
    public final ConstraintLayout rootView;

    /**
     * Unlike the other bindings here, rootView comes last, after the three child views, and
     * callers must pass it in that position.
     */
    public ItemStorageStatisticsBinding(AppCompatImageView icon, AppCompatTextView textCount, AppCompatTextView title,
            ConstraintLayout rootView) {
        this.icon = icon;
        this.textCount = textCount;
        this.title = title;
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
