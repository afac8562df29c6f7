/*
 * Gives typed access to a hot search panel: a ShapeTextView, a title text view, and a list.
 * inflate always inflates against the given parent without attaching, attaches by hand if asked,
 * then hands the new root to bind. bind looks up the three required views in turn and throws on
 * the first one missing, naming it by resource name.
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
 * View binding of fragment_hot_search.
 */
public final class FragmentHotSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeTextView titleStv;
    public final AppCompatTextView title;
    public final RecyclerView recyclerView;

    public FragmentHotSearchBinding(ConstraintLayout root, ShapeTextView titleStv, AppCompatTextView title, RecyclerView recyclerView) {
        this.root = root;
        this.titleStv = titleStv;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentHotSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_ attributes become the parent's LayoutParams even
        // without attaching. Attaching separately below keeps the return value the new root, since
        // inflating with attach set returns the parent instead.
        View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind works on any already inflated view, so it can be used without inflate. The view must be
     * a ConstraintLayout, or the final cast throws.
     */
    public static FragmentHotSearchBinding bind(View root) {
        int id;
        id = R.id.title_stv;
        ShapeTextView titleStv = ViewBindings.findChildViewById(root, id);
        if (titleStv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new FragmentHotSearchBinding((ConstraintLayout) root, titleStv, title, recyclerView);
    }
}
