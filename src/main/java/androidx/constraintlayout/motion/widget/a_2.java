package androidx.constraintlayout.motion.widget;

import com.google.android.material.tabs.TabLayout;
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet;

/**
 * The app's posted runnable (kept under the name the files use), kind-indexed: 8 turns the menu
 * sheet's item pager to the page of the selected tab.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public a_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                MenuBottomSheet sheet = (MenuBottomSheet) target;
                sheet.layoutManager.s(((TabLayout.Tab) arg).getPosition());
                break;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
