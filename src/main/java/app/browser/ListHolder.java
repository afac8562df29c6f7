/*
 * Wraps one ArrayList in a final field, holding the reference given to the constructor.
 */
package app.browser;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }
}
