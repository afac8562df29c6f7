/*
 * Reacts to a tap in a bottom-sheet list by storing the tapped index on the confirm layout's root
 * view and moving the list's check mark to that row. The sheet is searched for its list adapter
 * through BottomSheetHelper, so the mark only moves when an adapter is found, while the tag is
 * updated either way.
 */
package app.dialog;

import android.view.View;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter;

import app.bottomsheet.SheetItemCallback;
import app.runtime.Intrinsics;
import app.sheet.BottomSheetHelper;

public final class ConfirmItemClickListener implements SheetItemCallback {
    public final LayoutBottomSheetConfirmBinding binding;
    public final int kind;

    public ConfirmItemClickListener(LayoutBottomSheetConfirmBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(QMUIBottomSheet sheet, View view, int index, String tag) {
        switch (kind) {
            case 0: {
                Intrinsics.l(this.binding, "$confirmBinding");
                // The index is kept as the root view's tag so code holding the same binding can
                // read the last choice later; tapping the third row stores 2.
                this.binding.root.setTag(index);
                Intrinsics.i(sheet);
                final QMUIBottomSheetListAdapter adapter = BottomSheetHelper.findListAdapter(sheet);
                if (adapter != null) {
                    adapter.setCheckedIndex(index);
                    // Setting the checked index alone does not redraw the rows, so the notify call
                    // refreshes them and the old mark disappears.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            // Any kind other than 0 runs the same steps as kind 0.
            default: {
                Intrinsics.l(this.binding, "$confirmBinding");
                this.binding.root.setTag(index);
                Intrinsics.i(sheet);
                final QMUIBottomSheetListAdapter adapter = BottomSheetHelper.findListAdapter(sheet);
                if (adapter != null) {
                    adapter.setCheckedIndex(index);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
