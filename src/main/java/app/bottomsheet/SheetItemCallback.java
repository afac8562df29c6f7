package app.bottomsheet;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * A tap on a row of a ListSheetBuilder sheet: the sheet, the row view, its index and its tag.
 */
public interface SheetItemCallback {
    void onItemSelected(QMUIBottomSheet sheet, View view, int index, String tag);
}
