package core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A combine transform; kind 0 keeps the first flow's value (the storage explorer's path stack),
 * the second value (a reload count) only makes the combination emit again.
 */
public final class InitialState implements Function3<Object, Object, Continuation<? super Object>, Object> {
    public final int kind;
    public final Continuation continuation;

    public InitialState(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object first, Object second, Continuation<? super Object> continuation) {
        switch (kind) {
            case 0:
                return first;
            default:
                throw new IllegalStateException("No combine transform for kind " + kind);
        }
    }
}
