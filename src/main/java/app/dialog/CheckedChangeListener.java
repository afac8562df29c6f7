/*
 * Forwards a compound button's checked change to one of two callback styles chosen by an integer
 * kind, so one listener class serves both a checkbox list and a storage explorer list.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.mivovex.android.rocketbrowser.dialog.CheckboxAdapter;
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerAdapter;

import content.ContentData;
import callback.AdapterCallback;
import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;
    public final Object callback;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 expects item to be a CheckboxItem and callback a Function2; any other kind
        // expects ContentData and AdapterCallback, so a mismatched pairing fails with
        // ClassCastException only when the box is toggled.
        switch (kind) {
            case 0: {
                Function2 onCheckedChange = (Function2) callback;
                CheckboxItem data1 = (CheckboxItem) item;
                int _this = CheckboxAdapter.CheckBoxItemViewHolder.DEFAULT_TYPE;
                onCheckedChange.invoke(data1, isChecked);
                break;
            }
            default: {
                AdapterCallback adapterCallback = (AdapterCallback) callback;
                ContentData item1 = (ContentData) item;
                int _this = StorageExplorerAdapter.StorageExplorerViewHolder.DEFAULT_STATE;
                adapterCallback.onItemChecked(item1, isChecked);
                break;
            }
        }
    }

    /**
     * Callback comes before item here, unlike the field order, so swapped arguments go unnoticed
     * until the first toggle.
     */
    public CheckedChangeListener(int kind, Object callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }
}
