/*
 * Inflates a page made of a top bar over a WebView and keeps typed references to both. They are
 * found once with findViewById in the private constructor, and inflate is the only way in.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivitySimpleBrowserBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final WebView webView;

    /**
     * A field is null if the layout lacks that id, since neither lookup is checked.
     */
    private ActivitySimpleBrowserBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.webView = root.findViewById(R.id.web_view);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
        return new ActivitySimpleBrowserBinding((LinearLayout) inflater.inflate(R.layout.activity_simple_browser, null, false));
    }
}
