/*
 * A ViewBinding with no fields and no inflate method; its getRoot returns null.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRewardVideoTipBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
