// kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: a plain subclass, the constructor hands on.
package k8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl {
    public c(Continuation completion) {
        super(completion);
    }
}
