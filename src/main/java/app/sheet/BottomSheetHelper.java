/*
 * Walks the view tree depth first, children in index order, and returns the first RecyclerView
 * adapter that is a QMUIBottomSheetListAdapter.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter;

/**
 * Finds the row adapter of a list bottom sheet built by QMUI's BottomListSheetBuilder.
 */
public final class BottomSheetHelper {
    private BottomSheetHelper() {
    }

    /** The sheet's QMUIBottomSheetListAdapter, or null when it shows no list. */
    public static QMUIBottomSheetListAdapter findListAdapter(QMUIBottomSheet sheet) {
        return find(sheet.getRootView());
    }

    private static QMUIBottomSheetListAdapter find(View view) {
        // A RecyclerView with another adapter is not returned but is still searched below, since
        // it is also a ViewGroup.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof QMUIBottomSheetListAdapter) {
            return (QMUIBottomSheetListAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The first match in a child's subtree wins before later children are visited.
            for (int i = 0; i < group.getChildCount(); i++) {
                QMUIBottomSheetListAdapter adapter = find(group.getChildAt(i));
                if (adapter != null) {
                    return adapter;
                }
            }
        }
        // Reached for a leaf view, or a group where no descendant matched.
        return null;
    }
}
