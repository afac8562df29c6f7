/*
 * A base activity that pins font scale to 1, slides out to the right on finish, and keeps its skin
 * handler in step with the skin manager. onCreate sets the default skin manager and applies the
 * current skin once. onStart registers the handler for skin changes and onStop removes it, so
 * changes arrive only while the activity is started. ImagePreviewActivity instances skip all skin
 * handling.
 */
package com.mivovex.android.rocketbrowser.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.mivovex.android.rocketbrowser.ui.explorer.ImagePreviewActivity;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import skin.SkinManager;

import webview.SkinChangeHandler;

public class BaseActivity extends QMUIActivity {
    /**
     * Applied once in onCreate, then registered for skin changes only between onStart and onStop.
     */
    public final SkinChangeHandler stateListener = new SkinChangeHandler(this, 1);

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
        // All other fields are copied from the incoming configuration. A system scale of 1.3
        // becomes 1.0, so sp text sizes ignore the user's font-size setting.
        configuration2.fontScale = 1.0f;
        applyOverrideConfiguration(configuration2);
        super.attachBaseContext(context);
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish: the entering activity stays still while this one slides out to
        // the right.
        overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!(this instanceof ImagePreviewActivity)) {
            u(SkinManager.getDefault(this));
            // The current skin is applied here because the change listener is added only later, in
            // onStart.
            int currentSkin = c.getCurrentSkin();
            this.stateListener.applySkin(currentSkin);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(this instanceof ImagePreviewActivity)) {
            QMUISkinManager skinManager = this.c;
            if (skinManager != null) {
                skinManager.addSkinChangeListener(this.stateListener);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!(this instanceof ImagePreviewActivity)) {
            QMUISkinManager skinManager = this.c;
            if (skinManager != null) {
                skinManager.removeSkinChangeListener(this.stateListener);
            }
        }
    }
}
