/*
 * Holds typed references to the main browser screen: two fragment containers, the bottom-bar
 * buttons, and the tab counter with its preview anchor. inflate builds the tree with no parent and
 * looks up each required view by id in a fixed order. It throws on the first one missing and
 * otherwise passes the found views to the constructor in that same order.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ActivityBrowserBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final QMUIAlphaImageButton btnBack;
    public final QMUIAlphaImageButton btnForward;
    public final QMUIAlphaImageButton btnHome;
    public final AppCompatTextView btnRewardAd;
    public final QMUIAlphaImageButton btnMenu;
    public final FrameLayout btnTabCount;
    public final View tabPreviewAnchor;
    public final AppCompatTextView tabCountText;
    public final AppCompatTextView textTabMore;
    public final FrameLayout fullFragmentContainer;

    /**
     * Stores the views exactly as given, without checks; the checks live only in inflate.
     */
    public ActivityBrowserBinding(ConstraintLayout root, FrameLayout fragmentContainer, QMUIAlphaImageButton btnBack,
            QMUIAlphaImageButton btnForward, QMUIAlphaImageButton btnHome, AppCompatTextView btnRewardAd,
            QMUIAlphaImageButton btnMenu, FrameLayout btnTabCount, View tabPreviewAnchor, AppCompatTextView tabCountText,
            AppCompatTextView textTabMore, FrameLayout fullFragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.btnHome = btnHome;
        this.btnRewardAd = btnRewardAd;
        this.btnMenu = btnMenu;
        this.btnTabCount = btnTabCount;
        this.tabPreviewAnchor = tabPreviewAnchor;
        this.tabCountText = tabCountText;
        this.textTabMore = textTabMore;
        this.fullFragmentContainer = fullFragmentContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout_ attributes have no parent
        // to resolve against; the root must be added to a window or parent before it shows.
        View rootView = inflater.inflate(R.layout.activity_browser, null, false);
        // The position of each id here must match the casts below. Index 0 becomes
        // fragmentContainer, index 7 stays a plain View for tabPreviewAnchor, and index 10 becomes
        // fullFragmentContainer. Reordering ids without reordering the casts gives a
        // ClassCastException or a wrong view in a field.
        int[] ids = {R.id.fragment_container, R.id.btn_back, R.id.btn_forward, R.id.btn_home, R.id.btn_reward_ad,
                R.id.btn_menu, R.id.btn_tab_count, R.id.tab_preview_anchor, R.id.tab_count_text, R.id.text_tab_more,
                R.id.full_fragment_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form, so the
                // message names the missing view. The loop stops at the first gap, and later ids
                // are never checked.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityBrowserBinding((ConstraintLayout) rootView, (FrameLayout) views[0],
                (QMUIAlphaImageButton) views[1], (QMUIAlphaImageButton) views[2], (QMUIAlphaImageButton) views[3],
                (AppCompatTextView) views[4], (QMUIAlphaImageButton) views[5], (FrameLayout) views[6], views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (FrameLayout) views[10]);
    }
}
