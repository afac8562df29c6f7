/*
 * View binding for the settings screen, pairing its LinearLayout root with the group list and the
 * top bar.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUITopBarLayout topBar;
    public final QMUIGroupListView groupList;

    /**
     * Arguments come as group list then top bar, the reverse of the field order, so callers must
     * pass them in this constructor order.
     */
    public ActivitySettingBinding(LinearLayout root, QMUIGroupListView groupList,
            QMUITopBarLayout topBar) {
        this.root = root;
        this.topBar = topBar;
        this.groupList = groupList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_setting, null, false);
        // Uses findViewById with no presence check, so an id missing from the layout leaves its
        // field null instead of throwing.
        return new ActivitySettingBinding(root, root.findViewById(R.id.group_list), root.findViewById(R.id.top_bar));
    }
}
