/*
 * Collects CheckboxItem rows for a dialog together with its context, an optional title and a
 * two-argument callback; addItem appends each new row unchecked, in insertion order.
 */
package app.dialog;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class CheckboxItemList {
    public final Context context;
    public final ArrayList items;

    public String title;

    public Function2 callback;

    public CheckboxItemList(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    public final void addItem(String text, Integer tag) {
        this.items.add(new CheckboxItem(text, tag));
    }
}
