package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;

    public ActivitySettingBinding(LinearLayout root, QMUIGroupListView groupList,
            QMUITopBarLayout topBar) {
        this.root = root;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
