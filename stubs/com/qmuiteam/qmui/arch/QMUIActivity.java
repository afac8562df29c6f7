// Stand-in for QMUI's arch library (com.qmuiteam:arch, not served on Maven Central): the base
// activity that holds a skin manager and, as QMUI's does, reads the layouts' qmui_skin_* values through
// QMUISkinLayoutInflaterFactory. Members are named as the app's code calls them.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {
    /** The skin manager this activity is registered with, or null. */
    public QMUISkinManager c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before AppCompat installs its own factory; this one hands each view to AppCompat first.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
    }

    /** Sets the skin manager and registers this activity with it. */
    public void u(QMUISkinManager skinManager) {
        if (c != null) {
            c.unRegister(this);
        }
        c = skinManager;
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        u(null);
        super.onDestroy();
    }
}
