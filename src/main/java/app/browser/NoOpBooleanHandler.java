package app.browser;

import kotlin.Unit;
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
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is ignored and never cast, so any value, including null, is accepted.
        new NoOpBooleanHandler((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public NoOpBooleanHandler(Continuation continuation) {
        super(2, continuation);
    }
}
