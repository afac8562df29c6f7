package model;

import java.util.Objects;

import data.HistoryData;

/**
 * One visited page in the history list.
 */
public final class HistoryEntry implements ListItem {
    public final HistoryData data;

    public HistoryEntry(HistoryData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HistoryEntry && Objects.equals(data, ((HistoryEntry) other).data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
