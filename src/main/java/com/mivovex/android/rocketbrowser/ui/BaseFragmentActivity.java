/*
 * The fragment-hosting counterpart of the base activity. It pins font scale to 1, slides out on
 * finish, applies the current skin in onCreate, and listens for skin changes only between onStart
 * and onStop. Unlike the plain base activity, it exempts no subclass, and its onStart and onStop
 * are final.
 */
package com.mivovex.android.rocketbrowser.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import skin.SkinManager;

import webview.SkinChangeHandler;

public class BaseFragmentActivity extends QMUIFragmentActivity {
    public final SkinChangeHandler stateListener = new SkinChangeHandler(this, 2);

    @Override
    public final void attachBaseContext(Context context) {
        Resources resources;
        Configuration configuration;
        if (context == null || (resources = context.getResources()) == null) {
            configuration = null;
        } else {
            configuration = resources.getConfiguration();
        }
        // Ignore the system font scale
        Configuration configuration2 = new Configuration(configuration);
        // A system font scale of 1.3, for example, becomes 1.0 in the copy before it overrides the
        // context.
        configuration2.fontScale = 1.0f;
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(context);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        u(SkinManager.getDefault(this));
        int currentSkin = c.getCurrentSkin();
        // The skin is applied now since the change listener is only added in onStart.
        this.stateListener.applySkin(currentSkin);
    }

    @Override
    public final void onStart() {
        super.onStart();
        QMUISkinManager skinManager = this.c;
        // c may be null, and then the listener is neither added here nor removed in onStop.
        if (skinManager != null) {
            skinManager.addSkinChangeListener(this.stateListener);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        QMUISkinManager skinManager = this.c;
        if (skinManager != null) {
            skinManager.removeSkinChangeListener(this.stateListener);
        }
    }
}
