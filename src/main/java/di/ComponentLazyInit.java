// Koin's KoinComponent.inject() initializer: invoke hands on to Koin.get(KClass, qualifier, parameters).
package di;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import repository.LoginRepository;
import repository.BookmarkRepository;
import repository.BrowserHistoryRepository;
import store.RegisterStore;

/**
 * One initializer class for several injected fields; kind selects the type looked up.
 */
public final class ComponentLazyInit implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public ComponentLazyInit(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(typeOf(kind)), null, null);
    }

    /**
     * Kind 3 is the history view model's repository, 4 the favorites view model's.
     */
    public static Class<?> typeOf(int kind) {
        switch (kind) {
            case 3:
                return BrowserHistoryRepository.class;
            case 4:
                return BookmarkRepository.class;
            case 5:
                return RegisterStore.class;
            case 6:
                return LoginRepository.class;
            default:
                throw new IllegalStateException("No injected type recorded for kind " + kind);
        }
    }
}
