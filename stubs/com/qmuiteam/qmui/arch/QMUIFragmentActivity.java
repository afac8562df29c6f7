// Stand-in for QMUI's arch library (com.qmuiteam:arch, not served on Maven Central): an activity
// that hosts QMUIFragments in one full-screen container.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class QMUIFragmentActivity extends QMUIActivity {
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
    }

    /** Shows the fragment as the only one in the container. */
    public void setRootFragment(QMUIFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
