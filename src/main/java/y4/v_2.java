// kotlin.ResultKt and kotlin.collections.MapsKt members under obfuscated names; b is Koin's androidFileProperties,
// s0 Retrofit's KotlinExtensions.suspendAndThrow, R Koin's GlobalContext.get(), x0 and r0 kotlinx.coroutines.flow's
// flatMapLatest and stateIn.
package y4;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class v_2 {

    public static void u0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object w(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int k0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Loads the Koin properties of an asset file (koin-android's androidFileProperties). */
    public static org.koin.core.KoinApplication b(org.koin.core.KoinApplication app, String fileName) {
        return org.koin.android.ext.koin.KoinExtKt.androidFileProperties(app, fileName);
    }

    public static Object s0(Exception exception, kotlin.coroutines.Continuation continuation) {
        return retrofit2.KotlinExtensions.suspendAndThrow(exception, continuation);
    }

    public static org.koin.core.Koin R() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public static f9.DerivedFlow x0(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 transform) {
        return new f9.DerivedFlow(kotlinx.coroutines.flow.FlowKt.flatMapLatest(flow, transform));
    }

    public static e9.e1_2 r0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new e9.e1_2(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
