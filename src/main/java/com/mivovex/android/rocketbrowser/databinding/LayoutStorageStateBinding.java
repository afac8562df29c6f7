/*
 * Groups the views of a storage usage panel under a ConstraintLayout root supplied through the
 * constructor: a progress bar, a usage text and a list.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutStorageStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A plain ProgressBar. The binding only stores it, so its max and progress are whatever the
     * caller sets.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textUsage;

    public LayoutStorageStateBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView recyclerView,
            AppCompatTextView textUsage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textUsage = textUsage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
