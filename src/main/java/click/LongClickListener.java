package click;

import android.view.View;

import content.ContentData;
import callback.AdapterCallback;

/**
 * One long-click listener class for several rows; kind 3 reports the row's item to the storage
 * explorer's callback. The press is always consumed.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object callback;
    public final Object item;

    public LongClickListener(int kind, Object callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 3:
                ((AdapterCallback) callback).onItemLongClick((ContentData) item);
                return true;
            default:
                throw new IllegalStateException("No long-click action for kind " + kind);
        }
    }
}
