/*
 * Empties a pooled list by calling clear; any object that is not a List raises ClassCastException.
 */
package app.pool;

import java.util.List;

/**
 * 这是一个 {@link DeleteAllClickListener}，它会将所有列表重置为其原始空状态。
 */
public final class ListClearer implements DeleteAllClickListener {
    @Override
    public final void clear(Object obj) {
        ((List) obj).clear();
    }
}
