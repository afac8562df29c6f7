// Koin's global container under the name the launcher's view model calls.
package y4;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class RuntimeUtils {

    /** The Koin container started by App (GlobalContext.get()). */
    public static Koin globalKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
