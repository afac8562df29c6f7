/*
 * Combines two Boolean arguments into one Boolean result. invoke unboxes both, stores them on a
 * fresh instance bound to the given continuation, and returns what invokeSuspend computes from
 * them.
 */
package app.browser;

public final class BooleanPairCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public BooleanPairCombiner(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        // Both arguments must be non-null Boolean values; anything else fails here with a cast or
        // null-pointer exception.
        boolean firstFlag = ((Boolean) firstValue).booleanValue();
        boolean secondFlag = ((Boolean) secondValue).booleanValue();
        BooleanPairCombiner booleanPairCombiner = new BooleanPairCombiner((kotlin.coroutines.Continuation) continuation);
        booleanPairCombiner.first = firstFlag;
        booleanPairCombiner.second = secondFlag;
        // The computed Boolean is returned to the caller instead of Unit, unlike the two-argument
        // actions in this package.
        return booleanPairCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // true only when the first flag is off and the second is on
        return Boolean.valueOf(!this.first && this.second);
    }
}
