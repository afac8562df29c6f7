// kotlin.ResultKt and kotlin.collections.MapsKt members under obfuscated names; b is Koin's androidFileProperties,
// s0 Retrofit's KotlinExtensions.suspendAndThrow.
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
}
