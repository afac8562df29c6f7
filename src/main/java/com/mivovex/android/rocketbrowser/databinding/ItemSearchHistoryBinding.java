/*
 * Builds and holds the views of one search history entry. inflate creates the layout and may
 * attach it to parent. bind then checks for the single required text child and wraps it with the
 * root. The two-argument inflate does the same with attachment turned off.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * View binding of item_search_history.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    public final QMUIConstraintLayout root;
    public final AppCompatTextView tvText;

    public ItemSearchHistoryBinding(QMUIConstraintLayout root, AppCompatTextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that parent supplies layout parameters without the
        // inflater attaching it.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is shorthand for inflate with attachToParent false. RecyclerView rows need that form,
     * because RecyclerView attaches each row itself and an already attached row cannot be added
     * again.
     */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Throws a NullPointerException naming tv_text when that child is absent, for example when
     * bind is given a view from another layout.
     */
    public static ItemSearchHistoryBinding bind(View root) {
        int id;
        id = R.id.tv_text;
        AppCompatTextView tvText = ViewBindings.findChildViewById(root, id);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast needs the root to be a QMUIConstraintLayout, while getRoot later returns it
        // widened to View.
        return new ItemSearchHistoryBinding((QMUIConstraintLayout) root, tvText);
    }
}
