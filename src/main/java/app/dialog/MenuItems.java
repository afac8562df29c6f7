/*
 * Collects the entries and display settings for a menu sheet: the item list, column and row
 * counts, a spacing value, section listeners and a change callback. Builders call the add methods,
 * which append MenuItem instances in call order. The counts and the listener are set through
 * getter and setter pairs that map onto the raw fields.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import java.util.ArrayList;

import callback.FontSizeCallback;
import style.MenuStyle;

public final class MenuItems {

    /**
     * Entries stay in the order they were added, and duplicates are not checked, so adding the
     * same viewId twice yields two entries.
     */
    public final ArrayList items;
    public int minCount = 5;
    public int maxCount = 2;
    public int iconSize;

    public MenuItemListener firstSection;

    public dialogs.MenuListener secondSection;

    public dialogs.ShareListener thirdSection;

    public FontSizeCallback onChange;

    public static void addItem$default(MenuItems menuItems, int viewId, int text, int icon) {
        // Mask 232 makes the item non-checkable and enabled, with textOn 0 and checked false.
        menuItems.items.add(new MenuItem(viewId, icon, text, false, true, 0, false, 232));
    }

    // 可切换项：打开状态下的文字与普通文字相同
    public static void addCheckableItem$default(MenuItems menuItems, int viewId, int text, int icon) {
        // Mask 128 leaves every passed value in place, so the item is checkable and enabled, and
        // its textOn equals its text.
        menuItems.items.add(new MenuItem(viewId, icon, text, true, true, text, false, 128));
    }

    public LifecycleOwner lifecycleOwner;
    public Context context;
    public MenuStyle style;

    // The names the menu's builder (BrowserClickHandler) sets: the item listener, columns (minCount),
    // rows (maxCount) and the sheet's corner radius (iconSize).
    public MenuItemListener getItemClickListener() { return firstSection; }
    public void setItemClickListener(MenuItemListener listener) { firstSection = listener; }
    public int getColumnCount() { return minCount; }
    public void setColumnCount(int count) { minCount = count; }
    public int getRowCount() { return maxCount; }
    public void setRowCount(int count) { maxCount = count; }
    public int getItemSpacing() { return iconSize; }
    public void setItemSpacing(int px) { iconSize = px; }

    public void addItem(int viewId, int text, int icon) { addItem$default(this, viewId, text, icon); }
    public void addSwitchItem(int viewId, int text, int icon) { addCheckableItem$default(this, viewId, text, icon); }

    public MenuItems(BrowserActivity browserActivity) {
        // The spacing starts from the value that a_2.A computes from 24 and the activity;
        // setItemSpacing can replace it.
        this.iconSize = com.qmuiteam.qmui.arch.effect.a_2.A(24, browserActivity);
        this.items = new ArrayList();
        this.onChange = SkinApplier.Companion.getIgnoreInt()::invoke;
    }
}
