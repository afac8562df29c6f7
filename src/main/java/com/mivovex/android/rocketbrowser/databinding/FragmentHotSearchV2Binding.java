/*
 * Gives typed access to the second hot search panel: a list and a more text view. inflate inflates
 * against the parent without attaching, adds the root by hand when asked, then calls bind. bind
 * checks for each required view in turn and throws with the missing view's resource name.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * View binding of fragment_hot_search_v2.
 */
public final class FragmentHotSearchV2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView more;

    public FragmentHotSearchV2Binding(ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView more) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.more = more;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentHotSearchV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the new root rather than the parent,
        // and bind receives the right view; a null parent with attachToParent false also works.
        View root = inflater.inflate(R.layout.fragment_hot_search_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as recycler_view and then more, so if both are missing only recycler_view is
     * reported. The root has to be a ConstraintLayout for the last cast.
     */
    public static FragmentHotSearchV2Binding bind(View root) {
        int id;
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.more;
        AppCompatTextView more = ViewBindings.findChildViewById(root, id);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new FragmentHotSearchV2Binding((ConstraintLayout) root, recyclerView, more);
    }
}
