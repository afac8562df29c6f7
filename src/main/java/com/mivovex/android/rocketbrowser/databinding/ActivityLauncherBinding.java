/*
 * View binding for the launcher screen. It keeps the progress bar and the splash ad container from
 * the inflated layout.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class ActivityLauncherBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final QMUIProgressBar progressBar;
    public final FrameLayout splashAdContainer;

    public ActivityLauncherBinding(ConstraintLayout root, QMUIProgressBar progressBar,
            FrameLayout splashAdContainer) {
        this.root = root;
        this.progressBar = progressBar;
        this.splashAdContainer = splashAdContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Four children must be present: logo, progress bar, splash ad container and loading text.
     * Only the progress bar and the ad container are stored; the logo and the text are checked and
     * then dropped.
     */
    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_launcher, null, false);
        // viewId tracks the lookup in progress. For example, if the logo and progress bar exist
        // but splash_ad_container is absent, viewId holds that id when the exception below is
        // built.
        int viewId = R.id.iv_launcher_app_logo;
        ImageFilterView logo = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_launcher_app_logo);
        if (logo != null) {
            viewId = R.id.progress_bar;
            QMUIProgressBar progressBar = (QMUIProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar != null) {
                viewId = R.id.splash_ad_container;
                FrameLayout splashAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.splash_ad_container);
                if (splashAdContainer != null) {
                    viewId = R.id.tv_launcher_loading;
                    AppCompatTextView loadingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_launcher_loading);
                    if (loadingText != null) {
                        // Reached only after all four lookups succeed; a missing logo or loading
                        // text still blocks the binding.
                        return new ActivityLauncherBinding((ConstraintLayout) rootView, progressBar, splashAdContainer);
                    }
                }
            }
        }
        // getResourceName gives the full resource name of whichever id failed, for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
