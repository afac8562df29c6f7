package androidx.compose.ui.text.input;

import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet;

import java.util.ArrayList;

/**
 * The app's posted runnable (kept under the name the files use), kind-indexed: 8 hands the menu
 * sheet's items to its adapter once the sheet is showing. Kind 10 (the home page's shortcut list,
 * posted by ShortCutListUpdate) is the home page's.
 */
public final class b implements Runnable {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                MenuBottomSheet sheet = (MenuBottomSheet) target;
                sheet.adapter.submitList(new ArrayList<>(sheet.items));
                break;
            }
            default:
                // Kind 10 (home shortcut list) is area-home's to write.
                break;
        }
    }
}
