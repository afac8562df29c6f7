package model;

import java.util.Objects;

/**
 * Date header of the history list; title is the day shown above its entries.
 */
public final class HeaderItem implements ListItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderItem && Objects.equals(title, ((HeaderItem) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
