package androidx.transition;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.popup.QMUIBasePopup;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The app's list item click listener (kept under the name the files use), kind-indexed: 2 hands the
 * clicked search engine of the popup list to the callback, then closes the popup.
 */
public final class a_2 implements OnItemClickListener {
    public final int kind;
    public final Function1<Object, ?> callback;
    public final List<?> items;
    public final QMUIBasePopup<?> popup;

    public a_2(int kind, Function1<Object, ?> callback, List<?> items, QMUIBasePopup<?> popup) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
        this.popup = popup;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (kind) {
            case 2: {
                // A position outside the list hands on null, which the callback ignores.
                callback.invoke(position >= 0 && position < items.size() ? items.get(position) : null);
                popup.dismiss();
                break;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
