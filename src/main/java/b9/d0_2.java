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
}
