/*
 * Holds one immutable menu entry: a view id, icon and text resources, a second text, and four
 * flags. equals, hashCode and toString cover all eight fields in the same order. copy and the
 * masked constructor build new entries by choosing each field according to a bit mask.
 */
package app.dialog;

import app.util.DataClassHelper;

public final class MenuItem {
    public final boolean enabled;
    public final int icon;
    public final int viewId;
    public final boolean checkable;
    public final boolean checked;
    public final boolean selected;
    public final int text;
    public final int textOn;

    public MenuItem(int i, int i2, int i3, boolean z, boolean z2, int i4, boolean z3, boolean z4) {
        this.viewId = i;
        this.icon = i2;
        this.text = i3;
        this.checkable = z;
        this.enabled = z2;
        this.textOn = i4;
        this.checked = z3;
        this.selected = z4;
    }

    /**
     * Each set bit in i keeps that field from the original, and each clear bit replaces it: the
     * ints become 0, checkable becomes false, and enabled, checked and selected take z, z2 and z3.
     * With i = 255 the result equals the original; with i = 16 only enabled is kept, viewId
     * becomes 0 and checked becomes z2.
     */
    public static MenuItem copy(MenuItem menuItem, boolean z, boolean z2, boolean z3, int i) {
        int id = 0;
        int image = (i & 1) != 0 ? menuItem.viewId : id;
        id = 0;
        int icon = (i & 2) != 0 ? menuItem.icon : id;
        id = 0;
        int text = (i & 4) != 0 ? menuItem.text : id;
        boolean checkable = (i & 8) != 0 ? menuItem.checkable : false;
        boolean enabled = (i & 16) != 0 ? menuItem.enabled : z;
        id = 0;
        int textOn = (i & 32) != 0 ? menuItem.textOn : id;
        boolean checked = (i & 64) != 0 ? menuItem.checked : z2;
        boolean selected = (i & 128) != 0 ? menuItem.selected : z3;
        menuItem.getClass();
        return new MenuItem(image, icon, text, checkable, enabled, textOn, checked, selected);
    }

    @Override
    public final int hashCode() {
        // Starts from the viewId hash and folds in each later field with factor 31, in the same
        // order that equals compares them, so equal items give equal hashes.
        int result = Integer.hashCode(this.viewId) * 31;
        result = DataClassHelper.hashField(this.icon, result, 31);
        result = DataClassHelper.hashField(this.text, result, 31);
        result = (result + (this.checkable ? 1 : 0)) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = DataClassHelper.hashField(this.textOn, result, 31);
        result = (result + (this.checked ? 1 : 0)) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MenuItem(viewId=" + this.viewId + ", icon=" + this.icon + ", text=" + this.text + ", checkable=" + this.checkable + ", enabled=" + this.enabled + ", textOn=" + this.textOn + ", checked=" + this.checked + ", selected=" + this.selected + ')';
    }

    /** An item that is not selected (the menu's collect item). */
    public MenuItem(int viewId, int icon, int text, boolean checkable, boolean enabled, int textOn, boolean checked) {
        this(viewId, icon, text, checkable, enabled, textOn, checked, false);
    }

    /**
     * Bits in i5 force defaults: 8 makes checkable false, 16 makes enabled true, 32 sets textOn to
     * 0 and 64 makes checked false, and selected is always false. MenuItems passes 232 (bits 8,
     * 32, 64 and 128), which gives a plain enabled item, and 128, which keeps every passed value.
     */
    public MenuItem(int i, int i2, int i3, boolean z, boolean z2, int i4, boolean z3, int i5) {
        this(i, i2, i3, (i5 & 8) != 0 ? false : z, (i5 & 16) != 0 ? true : z2, (i5 & 32) != 0 ? 0 : i4, (i5 & 64) != 0 ? false : z3, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        // Every field is compared, including selected, so two items that differ only in selection
        // are not equal.
        return this.viewId == menuItem.viewId && this.icon == menuItem.icon && this.text == menuItem.text && this.checkable == menuItem.checkable && this.enabled == menuItem.enabled && this.textOn == menuItem.textOn && this.checked == menuItem.checked && this.selected == menuItem.selected;
    }
}
