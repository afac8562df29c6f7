package app.browser;

import e8.o_2;
import kotlin.coroutines.Continuation;
import k8.h_2;
import r8.e_2;

// Receives boolean values and does nothing with them.
public final class NoOpBooleanHandler extends h_2 implements e_2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpBooleanHandler(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return o_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is ignored and never cast, so any value, including null, is accepted.
        new NoOpBooleanHandler((Continuation) obj2).invokeSuspend(o_2.a);
        return o_2.a;
    }

    public NoOpBooleanHandler(Continuation continuation) {
        super(2, continuation);
    }
}
