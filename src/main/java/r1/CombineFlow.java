// Hands on to kotlinx.coroutines.flow.FlowKt.combine(flow1, flow2, flow3, transform).
package r1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Delegates collection to kotlinx.coroutines combine over the first three entries of flows, so
 * flows needs at least three entries.
 */
public final class CombineFlow implements Flow<Object> {
    public final int kind;
    public final Flow[] flows;
    /**
     * Called with the latest value of each of the three flows plus a continuation, the shape a
     * suspend three-argument combine lambda takes on the JVM.
     */
    public final Function4 transform;

    public CombineFlow(int kind, Flow[] flows, Function4 transform) {
        this.kind = kind;
        this.flows = flows;
        this.transform = transform;
    }

    /**
     * Every collect builds a new combine, so each collector subscribes to all three flows itself.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine(flows[0], flows[1], flows[2], transform).collect(collector, continuation);
    }
}
