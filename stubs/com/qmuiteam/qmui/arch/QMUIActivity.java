// Stand-in for QMUI's arch library (com.qmuiteam:arch, not served on Maven Central): the base
// activity that holds a skin manager. Members are named as the app's code calls them.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {
    /** The skin manager this activity is registered with, or null. */
    public QMUISkinManager c;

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
