// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (create), as e9.w1_2.a does.
package e9;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolders {
    public static <T> v1_2<T> create(T value) {
        return new v1_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
