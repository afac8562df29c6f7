/*
 * Inflates the about-us layout and keeps typed references to its top bar, the app name and version
 * text views, and the extra-info block. Each reference is found once, when the object is built.
 * Because the constructor is private, inflate is the only way to get an instance. getRoot returns
 * the inflated root, which is not attached to anything yet.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final AppCompatTextView appName;
    public final AppCompatTextView appVersion;
    public final ExtraInfoLayout extraInfo;

    /**
     * Each lookup is a plain findViewById on the root, so a field stays null if the layout has no
     * view with that id.
     */
    private ActivityAboutUsBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.appName = root.findViewById(R.id.app_name);
        this.appVersion = root.findViewById(R.id.app_version);
        this.extraInfo = root.findViewById(R.id.extra_info);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return new ActivityAboutUsBinding((LinearLayout) inflater.inflate(R.layout.activity_about_us, null, false));
    }
}
