// kotlinx.coroutines.flow operators and Koin's global container under a project name, each handing on in one line.
package runtime;

import e9.e1_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class RuntimeExtensions {

    /**
     * When a new value arrives, the transform still running for the previous value is cancelled,
     * so only results for the latest value are emitted.
     */
    public static Flow mapLatest(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    /**
     * Only the operators upstream of this call run on context. The collector stays in its own
     * context.
     */
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /**
     * The StateFlow built by stateIn is handed to the e1_2 constructor. It holds initialValue
     * until the flow first emits.
     */
    public static e1_2 stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new e1_2(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /**
     * Throws IllegalStateException if Koin has not been started.
     */
    public static Koin globalScope() {
        return GlobalContext.INSTANCE.get();
    }
}
