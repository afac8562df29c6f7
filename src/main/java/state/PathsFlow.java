package state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow derived from a state flow; kind 17 is the storage explorer's path stack, emitted again
 * only when it changes.
 */
public final class PathsFlow implements Flow<Object> {
    public final Flow source;
    public final int kind;

    public PathsFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 17:
                return FlowKt.distinctUntilChanged(source).collect(collector, continuation);
            default:
                throw new IllegalStateException("No flow for kind " + kind);
        }
    }
}
