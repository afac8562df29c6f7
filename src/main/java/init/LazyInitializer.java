// Koin's KoinComponent.inject() initializer: invoke hands on to Koin.get(KClass, qualifier, parameters).
package init;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import storage.StorageRepository;

/**
 * One initializer class for several injected fields; kind selects the type looked up.
 */
public final class LazyInitializer implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public LazyInitializer(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(typeOf(kind)), null, null);
    }

    public static Class<?> typeOf(int kind) {
        switch (kind) {
            case 25:
                return StorageRepository.class;
            default:
                throw new IllegalStateException("No injected type recorded for kind " + kind);
        }
    }
}
