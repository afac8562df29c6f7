// Base of an entry holding one value (library not identified; nothing on the class path matches), written for PlaceholderItem.
package app.entry;

/**
 * An entry that holds one value, which may be null.
 */
public abstract class AbstractEntry {
    public final Object value;

    protected AbstractEntry(Object value) {
        this.value = value;
    }
}
