/*
 * View binding for the editable list screen. It holds the root, the empty-state include, the
 * RecyclerView and the top bar, and is built only when all of them are present.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityEditableRecyclerViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutEmptyBinding emptyViewBinding;
    public final RecyclerView recyclerView;
    public final QMUITopBarLayout topBar;

    public ActivityEditableRecyclerViewBinding(ConstraintLayout root, LayoutEmptyBinding emptyViewBinding,
            RecyclerView recyclerView, QMUITopBarLayout topBar) {
        this.root = root;
        this.emptyViewBinding = emptyViewBinding;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. It then looks
     * up empty_view, recycler_view and top_bar in that order, and fails on the first one missing.
     */
    public static ActivityEditableRecyclerViewBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_editable_recycler_view, null, false);
        int viewId = R.id.empty_view;
        View childView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (childView != null) {
            // The included empty layout is wrapped in its own binding rather than kept as a bare
            // view.
            LayoutEmptyBinding emptyViewBinding = LayoutEmptyBinding.bind(childView);
            // viewId moves to each id just before that id is looked up. For example, if
            // recycler_view is missing, viewId already holds its id when the exception is built.
            viewId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                viewId = R.id.top_bar;
                QMUITopBarLayout topBar = (QMUITopBarLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
                if (topBar != null) {
                    return new ActivityEditableRecyclerViewBinding((ConstraintLayout) rootView, emptyViewBinding, recyclerView, topBar);
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
