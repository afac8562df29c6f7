/*
 * Holds nine lazily created dependencies, each built by an InjectionProvider bound to this locator
 * with an index from 3 to 11. Every lazy uses SYNCHRONIZED mode, so the first read builds the
 * value under a lock and later reads, from any thread, get that same instance. getKoin resolves
 * through the global Koin context, so Koin has to be started before any value is read for the
 * first time.
 */
package app.inject;

import com.mivovex.android.repository.network.ResultFlowTransformer;
import com.mivovex.android.repository.network.api.service.LoginService;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import repository.LoginRepository;
import org.koin.core.component.KoinComponent;
import k1.InjectionProvider;
import y4.h0_2;

/**
 * Koin component whose dependencies are resolved lazily; each provider is picked by its index.
 */
public final class ServiceLocator implements KoinComponent {
    public final Lazy repository;
    public final Lazy resultFlowTransformer;
    public final Lazy favoritesRepository;
    public final Lazy historyRepository;
    public final Lazy searchRepository;
    public final Lazy shortcutRepository;
    public final Lazy browserRepository;
    public final Lazy settingsRepository;
    public final Lazy loginService;

    /**
     * Nothing is resolved here; each provider runs only on the first getValue of its field.
     */
    public ServiceLocator() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.loginService = h0_2.X(lazyMode, new InjectionProvider(this, 3));
        this.repository = h0_2.X(lazyMode, new InjectionProvider(this, 4));
        this.resultFlowTransformer = h0_2.X(lazyMode, new InjectionProvider(this, 5));
        this.favoritesRepository = h0_2.X(lazyMode, new InjectionProvider(this, 6));
        this.historyRepository = h0_2.X(lazyMode, new InjectionProvider(this, 7));
        this.searchRepository = h0_2.X(lazyMode, new InjectionProvider(this, 8));
        this.shortcutRepository = h0_2.X(lazyMode, new InjectionProvider(this, 9));
        this.browserRepository = h0_2.X(lazyMode, new InjectionProvider(this, 10));
        this.settingsRepository = h0_2.X(lazyMode, new InjectionProvider(this, 11));
    }

    /**
     * Static accessor taking the locator as an argument; the cast throws ClassCastException if the
     * provider yields another type.
     */
    public static final LoginService getLoginService(ServiceLocator serviceLocator) {
        return (LoginService) serviceLocator.loginService.getValue();
    }

    /**
     * The first call builds the repository, and later calls return the cached value.
     */
    public final LoginRepository getRepository() {
        return (LoginRepository) this.repository.getValue();
    }

    public final ResultFlowTransformer getResultFlowTransformer() {
        return (ResultFlowTransformer) this.resultFlowTransformer.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Every instance answers with the single global Koin, and GlobalContext.get throws
        // IllegalStateException if Koin has not been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
