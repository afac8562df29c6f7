/*
 * Collects a sheet's settings and rows in public fields, then build() copies them onto a fresh
 * QMUI BottomListSheetBuilder and returns the sheet it builds. The alias getters and setters read
 * and write the same fields as the direct names, so either spelling changes the same setting. Rows
 * and footer views are added in list order, and each call to build() makes a new sheet from the
 * fields as they stand then.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a list bottom sheet, filled in field by field and turned into a QMUIBottomSheet by build()
 * (through QMUI's BottomListSheetBuilder). showTitle, itemsCheckable, itemClickListener and cornerRadius are
 * the names the menu's image-mode sheet uses for title display, needRightMark, onItemClickListener and radius.
 */
public final class ListSheetBuilder {
    public final Context context;
    public boolean allowDrag;
    public int radius;
    public QMUISkinManager skinManager;
    /**
     * Starts at -1, below any row index, so no row is checked until an index is set.
     */
    public int checkedIndex = -1;
    public CharSequence title;
    public boolean showTitle = true;
    public boolean gravityCenter;
    public final List<SheetListItem> items = new ArrayList<>();
    public boolean needRightMark;
    public List<View> footerViews;
    public SheetItemCallback onItemClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public ListSheetBuilder(Context context, boolean needRightMark) {
        this.context = context;
        this.needRightMark = needRightMark;
    }

    public boolean getItemsCheckable() {
        return needRightMark;
    }

    public void setItemsCheckable(boolean checkable) {
        needRightMark = checkable;
    }

    public SheetItemCallback getItemClickListener() {
        return onItemClickListener;
    }

    public void setItemClickListener(SheetItemCallback listener) {
        onItemClickListener = listener;
    }

    public int getCornerRadius() {
        return radius;
    }

    public void setCornerRadius(int cornerRadius) {
        radius = cornerRadius;
    }

    public QMUIBottomSheet build() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context, needRightMark);
        builder.setGravityCenter(gravityCenter);
        builder.setAllowDrag(allowDrag);
        builder.setRadius(radius);
        builder.setSkinManager(skinManager);
        builder.setCheckedIndex(checkedIndex);
        // A title shows only when showTitle is true and title is non-null, so clearing showTitle
        // hides a set title without losing it.
        if (showTitle && title != null) {
            builder.setTitle(title);
        }
        for (SheetListItem item : items) {
            builder.addItem(new QMUIBottomSheetListItemModel(item.text, item.tag));
        }
        // footerViews stays null until set, and null adds no footer.
        if (footerViews != null) {
            for (View footer : footerViews) {
                builder.addContentFooterView(footer);
            }
        }
        // The listener is read once, so a listener set after build() does not reach a sheet
        // already built; with none set, taps report nothing.
        final SheetItemCallback listener = onItemClickListener;
        if (listener != null) {
            // The QMUI callback's arguments go straight on: the sheet, the row view, its position
            // and the row's tag.
            builder.setOnSheetItemClickListener(listener::onItemSelected);
        }
        if (onDismissListener != null) {
            builder.setOnBottomDialogDismissListener(onDismissListener);
        }
        return builder.build();
    }
}
