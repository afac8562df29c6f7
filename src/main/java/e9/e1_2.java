// Hands on to a kotlinx.coroutines.flow.StateFlow, read-only (asStateFlow).
package e9;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements StateFlow but not MutableStateFlow, so code holding this type gets no setter. Every
 * member reads through to the wrapped flow.
 */
public final class e1_2<T> implements StateFlow<T> {
    public final StateFlow<T> flow;

    public e1_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A state flow's collect never completes normally, so this suspends until the collecting
        // coroutine is cancelled.
        return flow.collect(collector, continuation);
    }
}
