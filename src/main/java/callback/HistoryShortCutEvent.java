package callback;

import java.util.Objects;

import data.HistoryData;

/**
 * A visited page as a shortcut row. A history entry with id -1 stands for the whole history
 * folder. selected is true while the home grid holds it.
 */
public final class HistoryShortCutEvent implements ShortCutEvent {
    public final HistoryData history;
    public final boolean selected;

    public HistoryShortCutEvent(HistoryData history, boolean selected) {
        this.history = history;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HistoryShortCutEvent)) {
            return false;
        }
        HistoryShortCutEvent event = (HistoryShortCutEvent) other;
        return selected == event.selected && Objects.equals(history, event.history);
    }

    @Override
    public int hashCode() {
        return Objects.hash(history, selected);
    }
}
