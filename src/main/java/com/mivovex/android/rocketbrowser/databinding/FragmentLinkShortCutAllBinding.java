/*
 * Pairs the tab strip with the ViewPager2 under one root, so code that links tabs to pages can
 * reach both from one object. The constructor only stores the given views, and getRoot returns the
 * root typed as ConstraintLayout.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of fragment_link_short_cut_all: a tab and a page a link category.
 */
public final class FragmentLinkShortCutAllBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLinkShortCutAll;
    /**
     * A ViewPager2 shows no pages until it is given an adapter, and this class sets none.
     */
    public final ViewPager2 viewPagerLinkShortCutAll;

    public FragmentLinkShortCutAllBinding(ConstraintLayout root, TabLayout tabLinkShortCutAll, ViewPager2 viewPagerLinkShortCutAll) {
        this.root = root;
        this.tabLinkShortCutAll = tabLinkShortCutAll;
        this.viewPagerLinkShortCutAll = viewPagerLinkShortCutAll;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
