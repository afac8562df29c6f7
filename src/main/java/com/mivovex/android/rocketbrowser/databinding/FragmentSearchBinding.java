/*
 * Binds the search page. inflate builds the view tree and optionally attaches it to parent. bind
 * then checks the six required children one at a time, throws on the first absent one, and passes
 * the rest to the constructor. The constructor also fills three extra fields from the same views:
 * searchEditText repeats editSearch, rootLayout repeats root, and searchEngineButton comes from an
 * id lookup. As a result, two field names can reach one view.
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
 * View binding of fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout searchBar;
    public final AppCompatImageView imageSearchEngine;
    public final AppCompatEditText editSearch;
    public final QMUIAlphaImageButton btnRefresh;
    public final AppCompatTextView btnSearch;
    public final RecyclerView recyclerView;
    /** The names the search page's actions use: the same edit field, the engine toggle and the root. */
    public final AppCompatEditText searchEditText;
    /**
     * searchEngineButton is found with plain findViewById in the constructor rather than checked
     * in bind. It is null if no view with that id sits under root, so callers must allow for null.
     */
    public final View searchEngineButton;
    public final ConstraintLayout rootLayout;

    public FragmentSearchBinding(ConstraintLayout root, ConstraintLayout searchBar, AppCompatImageView imageSearchEngine, AppCompatEditText editSearch, QMUIAlphaImageButton btnRefresh, AppCompatTextView btnSearch, RecyclerView recyclerView) {
        this.root = root;
        this.searchBar = searchBar;
        this.imageSearchEngine = imageSearchEngine;
        this.editSearch = editSearch;
        this.btnRefresh = btnRefresh;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
        // This is the same object as editSearch, so text or listeners set through either name act
        // on one view.
        this.searchEditText = editSearch;
        // findViewById searches root and all of its descendants, so the toggle may sit anywhere in
        // the tree, not only as a direct child.
        this.searchEngineButton = root.findViewById(R.id.rl_search_engine_toggle_container);
        this.rootLayout = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that parent only supplies layout parameters, and
        // attaching is a separate explicit step.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached to parent, when requested, before bind looks up its
        // children.
        return bind(root);
    }

    /**
     * Checks the children in the order search_bar, image_search_engine, edit_search, btn_refresh,
     * btn_search, recycler_view. The first null stops the method with a NullPointerException
     * naming that id, and later ids are not looked up.
     */
    public static FragmentSearchBinding bind(View root) {
        int id;
        id = R.id.search_bar;
        ConstraintLayout searchBar = ViewBindings.findChildViewById(root, id);
        if (searchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.image_search_engine;
        AppCompatImageView imageSearchEngine = ViewBindings.findChildViewById(root, id);
        if (imageSearchEngine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.edit_search;
        AppCompatEditText editSearch = ViewBindings.findChildViewById(root, id);
        if (editSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.btn_refresh;
        QMUIAlphaImageButton btnRefresh = ViewBindings.findChildViewById(root, id);
        if (btnRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.btn_search;
        AppCompatTextView btnSearch = ViewBindings.findChildViewById(root, id);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a ConstraintLayout. The engine toggle is
        // resolved after this point, inside the constructor.
        return new FragmentSearchBinding((ConstraintLayout) root, searchBar, imageSearchEngine, editSearch, btnRefresh, btnSearch, recyclerView);
    }
}
