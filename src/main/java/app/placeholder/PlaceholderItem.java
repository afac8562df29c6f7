/*
 * An AbstractEntry with no payload, built by passing null to its superclass.
 */
package app.placeholder;

import app.entry.AbstractEntry;

public final class PlaceholderItem extends AbstractEntry {

    public PlaceholderItem() {
        super(null);
    }
}
