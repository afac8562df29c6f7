/*
 * Forwards a tapped sheet row to a callback as the list element at that row's index, then closes
 * the sheet.
 */
package app.dialog;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import app.bottomsheet.SheetItemCallback;
import app.collections.CollectionsKt;
import callback.FontSizeCallback;
import app.runtime.Intrinsics;

public final class SheetItemClickListener implements SheetItemCallback {
    public final FontSizeCallback onItemClick;
    public final List items;
    public final int kind;

    public SheetItemClickListener(FontSizeCallback onItemClick, List items, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.items = items;

    }

    @Override
    public void onItemSelected(final QMUIBottomSheet sheet, final View view, final int index, final String tag) {
        switch (this.kind) {
            case 0: {
                Intrinsics.l(this.onItemClick, "$onItemClick");
                Intrinsics.l(this.items, "$items");
                // The element is looked up through CollectionsKt.X0 using the tapped index, so the
                // rows and the list entries must be in the same order.
                this.onItemClick.invoke(CollectionsKt.X0(index, (List)this.items));
                // Dismissal comes after the callback, so the callback runs while the sheet is
                // still showing.
                sheet.dismiss();
                break;
            }
            // Other kinds do the same work; only the name passed to the check differs.
            default: {
                Intrinsics.l(this.onItemClick, "$onItemClick");
                Intrinsics.l(this.items, "$searchEngines");
                this.onItemClick.invoke(CollectionsKt.X0(index, (List)this.items));
                sheet.dismiss();
                break;
            }
        }
    }
}
