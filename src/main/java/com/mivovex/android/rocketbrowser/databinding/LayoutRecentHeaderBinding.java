/*
 * Holds a recent-items header: its root layout and a single "more" text view, passed in by whoever
 * inflated the header.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRecentHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The only child view held. Any click handling for it must be set by the user of this binding.
     */
    public final AppCompatTextView textMore;

    public LayoutRecentHeaderBinding(ConstraintLayout rootView, AppCompatTextView textMore) {
        this.rootView = rootView;
        this.textMore = textMore;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
