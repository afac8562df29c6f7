// runtime.RuntimeChecks (kotlin.jvm.internal.Intrinsics) under a second name, plus kotlin.LazyKt.lazy.
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class KotlinSupport extends RuntimeChecks {

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
