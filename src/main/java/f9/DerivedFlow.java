// Hands on to the kotlinx.coroutines.flow.Flow it wraps (a flow derived by transformLatest / mapLatest).
package f9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DerivedFlow<T> implements Flow<T> {
    public final Flow<T> flow;

    public DerivedFlow(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
