/*
 * Wraps a layout whose only bound view is its root ConstraintLayout.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_empty: the "nothing here" block shown over an empty list.
 */
public final class LayoutEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutEmptyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding bind(View view) {
        // A layout with no child IDs has nothing to look up, so the only check is on the root
        // itself. A non-null view of another type then fails the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutEmptyBinding((ConstraintLayout) view);
    }
}
