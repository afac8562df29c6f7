// Koin's KoinComponent.inject() initializer: invoke hands on to Koin.get(KClass, qualifier, parameters).
package k1;

import com.mivovex.android.repository.network.ResultFlowTransformer;
import com.mivovex.android.repository.network.api.service.LoginService;

import repository.LoginRepository;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

/**
 * One initializer class for the locator's injected fields; kind selects the type looked up.
 */
public final class InjectionProvider implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public InjectionProvider(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(typeOf(kind)), null, null);
    }

    /**
     * Kinds 6 to 11 are not read by any caller, so their types are not recorded yet.
     */
    public static Class<?> typeOf(int kind) {
        switch (kind) {
            case 3:
                return LoginService.class;
            case 4:
                return LoginRepository.class;
            case 5:
                return ResultFlowTransformer.class;
            default:
                throw new IllegalStateException("No injected type recorded for kind " + kind);
        }
    }
}
