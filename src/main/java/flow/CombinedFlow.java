// Hands on to kotlinx.coroutines.flow.FlowKt.combine(flow1, flow2, transform).
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Cold flow: nothing is combined until collect runs.
 */
public final class CombinedFlow implements Flow<Object> {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;

    public CombinedFlow(Flow first, Flow second, Function3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect builds a fresh combine, so every collector subscribes to both sources anew.
        // transform first runs once both have emitted, then again on each new value from either.
        return FlowKt.combine(first, second, transform).collect(collector, continuation);
    }
}
