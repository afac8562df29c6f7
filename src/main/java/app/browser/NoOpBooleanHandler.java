/*
 * A two-argument SuspendLambda with no captured state: create and invoke each build a fresh
 * instance, and invokeSuspend returns Unit at once.
 */
package app.browser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Receives boolean values and does nothing with them.
public final class NoOpBooleanHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; only the continuation is kept.
        return new NoOpBooleanHandler(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance is built directly instead of through create; with no field to fill, the
        // result is the same.
        new NoOpBooleanHandler((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public NoOpBooleanHandler(Continuation continuation) {
        super(2, continuation);
    }
}
