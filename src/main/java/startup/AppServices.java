package startup;

import com.mivovex.android.rocketbrowser.App;

import helpers.KotlinSupport;
import lazy.LazyHolder;
import lazy.LazyMode;
import providers.AppLazyProvider;

/** What App's start uses: its crash handler, its coroutine scope and the ad SDK's config provider. */
public final class AppServices {
    public final App app;
    public final LazyHolder crashHandler;
    public final LazyHolder scope;
    public final LazyHolder adConfig;

    public AppServices(App app) {
        this.app = app;
        this.crashHandler = app.appCrashHandlerHolder;
        this.scope = app.appCoroutineScopeHolder;
        this.adConfig = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new AppLazyProvider(app, 7));
    }
}
