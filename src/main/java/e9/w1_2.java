// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (a).
package e9;

import kotlinx.coroutines.flow.StateFlowKt;

public final class w1_2 {
    public static <T> v1_2<T> a(T value) {
        return new v1_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
