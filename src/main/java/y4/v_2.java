// kotlinx.coroutines.flow's flatMapLatest (x0) and stateIn (r0) under obfuscated names, returning the app's flow types.
package y4;

public final class v_2 {

    public static f9.DerivedFlow x0(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 transform) {
        return new f9.DerivedFlow(kotlinx.coroutines.flow.FlowKt.flatMapLatest(flow, transform));
    }

    public static e9.e1_2 r0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new e9.e1_2(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
