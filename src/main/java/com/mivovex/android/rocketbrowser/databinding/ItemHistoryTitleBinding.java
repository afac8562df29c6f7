package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_history_title: the root text view is also the title (a root, b title).
 */
public final class ItemHistoryTitleBinding implements ViewBinding {
    public final AppCompatTextView a;
    public final AppCompatTextView b;

    public ItemHistoryTitleBinding(AppCompatTextView root, AppCompatTextView title) {
        this.a = root;
        this.b = title;
    }

    @Override
    public final AppCompatTextView getRoot() {
        return a;
    }
}
