/*
 * A bottom sheet that holds one pending user-agent config and otherwise behaves as the QMUI bottom
 * sheet, whose show it calls unchanged.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.annotation.SuppressLint;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import j1.UserAgentConfig;

@SuppressLint({"NotifyDataSetChanged"})
public final class UaBottomSheet extends QMUIBottomSheet {
    public UserAgentConfig pendingItem;

    protected UaBottomSheet() {
        super(null, 0);
    }

    @Override
    public final void show() {
        super.show();
    }
}
