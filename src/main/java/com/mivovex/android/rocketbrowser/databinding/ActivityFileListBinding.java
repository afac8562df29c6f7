/*
 * View binding for the file list screen, holding the skin-aware tab layout, the top bar and the
 * ViewPager2 from the inflated layout.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivovex.android.rocketbrowser.views.SkinTabLayout;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFileListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SkinTabLayout tabLayout;
    public final QMUITopBarLayout topBar;
    public final ViewPager2 viewPager;

    public ActivityFileListBinding(ConstraintLayout root, SkinTabLayout tabLayout,
            QMUITopBarLayout topBar, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, then checks tab_layout, top_bar and view_pager in that order. Each
     * id is stored in viewId before its lookup, so a null result throws naming that id. For
     * example, a missing view_pager gives "Missing required view with ID: " followed by its
     * resource name.
     */
    public static ActivityFileListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_file_list, null, false);
        int viewId = R.id.tab_layout;
        SkinTabLayout tabLayout = (SkinTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            viewId = R.id.top_bar;
            QMUITopBarLayout topBar = (QMUITopBarLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
            if (topBar != null) {
                viewId = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                if (viewPager != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // fails here with ClassCastException.
                    return new ActivityFileListBinding((ConstraintLayout) rootView, tabLayout, topBar, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
