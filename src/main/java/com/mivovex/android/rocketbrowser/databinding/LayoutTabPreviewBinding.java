/*
 * Binds the tab preview panel: the privacy background, the privacy mode tab strip, the tab list,
 * and the close all, add tab, tab style and back buttons. inflate builds the layout and hands it
 * to bind, which finds every child by ID in a fixed order and fails on the first missing one. The
 * constructor then receives the found views cast to their types.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.mivovex.android.rocketbrowser.views.SkinTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class LayoutTabPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View privacyBackground;
    public final SkinTabLayout tabPrivacyModeLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView btnCloseAll;
    public final QMUIAlphaImageButton btnAddTab;
    public final AppCompatTextView btnTabStyle;
    public final AppCompatTextView btnTabBack;

    public LayoutTabPreviewBinding(ConstraintLayout root, View privacyBackground, SkinTabLayout tabPrivacyModeLayout,
            RecyclerView recyclerView, AppCompatTextView btnCloseAll, QMUIAlphaImageButton btnAddTab,
            AppCompatTextView btnTabStyle, AppCompatTextView btnTabBack) {
        this.root = root;
        this.privacyBackground = privacyBackground;
        this.tabPrivacyModeLayout = tabPrivacyModeLayout;
        this.recyclerView = recyclerView;
        this.btnCloseAll = btnCloseAll;
        this.btnAddTab = btnAddTab;
        this.btnTabStyle = btnTabStyle;
        this.btnTabBack = btnTabBack;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LayoutTabPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so bind runs on the new view itself. The
        // parent only supplies layout parameters here, and the view is added by hand below when
        // asked.
        View rootView = inflater.inflate(R.layout.layout_tab_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView is called on null
            // and throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LayoutTabPreviewBinding bind(View rootView) {
        // The ID order is the constructor's argument order after root: views[0] maps to
        // privacyBackground and views[6] to btnTabBack. A new view must therefore be added at the
        // same position in both places.
        int[] ids = {R.id.privacy_background, R.id.tab_privacy_mode_layout, R.id.recycler_view, R.id.btn_close_all,
                R.id.btn_add_tab, R.id.btn_tab_style, R.id.btn_tab_back};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first missing ID. If btn_add_tab (index 4) is absent, the first four
            // were found and the exception names btn_add_tab.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts assume each ID's view has the declared type. A mismatch throws
        // ClassCastException here rather than the missing-view error. views[0] is passed as a
        // plain View and needs no cast.
        return new LayoutTabPreviewBinding((ConstraintLayout) rootView, views[0], (SkinTabLayout) views[1],
                (RecyclerView) views[2], (AppCompatTextView) views[3], (QMUIAlphaImageButton) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6]);
    }
}
