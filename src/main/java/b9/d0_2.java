// Hands on to kotlinx.coroutines: c = CoroutineScope(context), g = SupervisorJob().
package b9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class d0_2 {
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob g() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The device report's flag text (the app's own helper under this name): "1" for true, "0" for false. */
    public static String W(boolean value) {
        return value ? "1" : "0";
    }
}
