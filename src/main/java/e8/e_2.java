// kotlin.Lazy under its obfuscated name: getValue and isInitialized hand on to the wrapped kotlin.Lazy.
package e8;

import kotlin.Lazy;

public final class e_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public e_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
