/*
 * Finds and holds the views of the link page. inflate inflates the layout and looks up each of the
 * six child views by id in a fixed order. When all six exist, it passes them with the root to the
 * constructor, and getRoot then returns that root for the caller to show. Every field is final and
 * set once, so a binding describes one inflated view tree for its whole life.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of fragment_link_short_cut_new: the link box with its add button, the category tabs over
 * the category list, and the search results shown over them while the box holds text.
 */
public final class FragmentLinkShortCutNewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText editLink;
    public final QMUIRoundButton btnAddLink;
    public final TabLayout tabLayout;
    public final ConstraintLayout contentView;
    public final RecyclerView recyclerView;
    public final RecyclerView searchRecyclerView;

    public FragmentLinkShortCutNewBinding(ConstraintLayout root, AppCompatEditText editLink, QMUIRoundButton btnAddLink,
            TabLayout tabLayout, ConstraintLayout contentView, RecyclerView recyclerView, RecyclerView searchRecyclerView) {
        this.root = root;
        this.editLink = editLink;
        this.btnAddLink = btnAddLink;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToRoot false, the inflater uses parent only to build layout parameters, so parent
     * may be null here. The caller must add the returned root to a view tree itself.
     */
    public static FragmentLinkShortCutNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The false argument keeps the new view detached, so this method never adds it to parent.
        View rootView = inflater.inflate(R.layout.fragment_link_short_cut_new, parent, false);
        // Lookups are chained; the first missing view is named in the exception.
        int viewId = R.id.edit_link;
        AppCompatEditText editLink = ViewBindings.findChildViewById(rootView, viewId);
        if (editLink != null) {
            // Each id is stored before its lookup, so a failure leaves viewId naming the view that
            // was not found. For example, if btn_add_link is absent, viewId stays
            // R.id.btn_add_link and the throw below reports that id.
            viewId = R.id.btn_add_link;
            QMUIRoundButton btnAddLink = ViewBindings.findChildViewById(rootView, viewId);
            if (btnAddLink != null) {
                viewId = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (tabLayout != null) {
                    viewId = R.id.content_view;
                    ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, viewId);
                    if (contentView != null) {
                        viewId = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                        if (recyclerView != null) {
                            viewId = R.id.search_recycler_view;
                            RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
                            if (searchRecyclerView != null) {
                                // The cast needs the layout's root element to be a
                                // ConstraintLayout; any other root type fails here with a
                                // ClassCastException.
                                return new FragmentLinkShortCutNewBinding((ConstraintLayout) rootView, editLink, btnAddLink,
                                        tabLayout, contentView, recyclerView, searchRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // This line runs only after some lookup returned null, because every full success returns
        // above. getResourceName turns the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
