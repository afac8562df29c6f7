/*
 * Holds a suspend call's frame: invokeSuspend stores the result, sets label's sign bit to mark
 * resumption, then re-enters suspendAndThrow with this frame.
 */
package ab;

public final class b0_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public b0_2(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return retrofit2.KotlinExtensions.suspendAndThrow(null, this);
    }
}
