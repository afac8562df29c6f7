/*
 * Wraps an explorer title row whose whole layout is one text view, so getRoot returns that text
 * view and the title is set on the root itself.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemExplorerTitleBinding implements ViewBinding {
    public final AppCompatTextView rootView;

    public ItemExplorerTitleBinding(AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final AppCompatTextView getRoot() {
        return rootView;
    }
}
