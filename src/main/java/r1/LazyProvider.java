// Koin's KoinComponent.inject() initializer: invoke hands on to Koin.get(KClass, qualifier, parameters).
package r1;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

/**
 * One initializer class for injected fields; kind selects the type looked up.
 */
public final class LazyProvider implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public LazyProvider(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(typeOf(kind)), null, null);
    }

    /**
     * Kind 14 (LauncherViewModel) is not read by any caller, so its type is not recorded yet.
     */
    public static Class<?> typeOf(int kind) {
        throw new IllegalStateException("No injected type recorded for kind " + kind);
    }
}
