// Hands on to kotlinx.coroutines.flow.MutableStateFlow (h = compareAndSet).
package e9;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Every override acts on the one wrapped flow, so a value set here is seen by anything collecting
 * that flow directly.
 */
public final class v1_2<T> implements MutableStateFlow<T> {
    public final MutableStateFlow<T> flow;

    public v1_2(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    /**
     * Same as compareAndSet: it writes only when the current value equals expect. For example,
     * with value 3, h(3, 4) stores 4 and returns true, while h(5, 6) returns false.
     */
    public final boolean h(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        // Setting a value equal to the current one wakes no collector, because a state flow
        // conflates by equality.
        flow.setValue(value);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        // A state flow always takes the value, so this returns true without suspending.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // The library throws UnsupportedOperationException for this call on a state flow.
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
