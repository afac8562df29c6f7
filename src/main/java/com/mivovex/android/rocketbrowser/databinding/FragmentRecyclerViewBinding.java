/*
 * View binding for a fragment list layout with an empty-state include and a RecyclerView. It can
 * be inflated with or without attaching to a parent.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;

public final class FragmentRecyclerViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutEmptyBinding emptyViewBinding;
    public final RecyclerView recyclerView;

    public FragmentRecyclerViewBinding(ConstraintLayout root, LayoutEmptyBinding emptyViewBinding,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyViewBinding = emptyViewBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Delegates the lookups to the two-argument inflate, which never attaches. It then adds the
     * root to parent only when attachToParent is true, and parent must be non-null in that case.
     */
    public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FragmentRecyclerViewBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating against parent gives the root layout params from that container while keeping
        // it detached.
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        int viewId = R.id.empty_view;
        View childView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (childView != null) {
            LayoutEmptyBinding emptyViewBinding = LayoutEmptyBinding.bind(childView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                return new FragmentRecyclerViewBinding((ConstraintLayout) rootView, emptyViewBinding, recyclerView);
            }
            // viewId moves to recycler_view only after that lookup fails, which still names the
            // right id. If empty_view is missing, viewId keeps its first value.
            viewId = R.id.recycler_view;
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
