// kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a plain subclass, the constructor hands on.
package k8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
