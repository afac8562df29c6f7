package startup;

import com.mivovex.android.rocketbrowser.App;

import runtime.KotlinSupport;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import providers.AppLazyProvider;

/** What App's start uses: its crash handler, its coroutine scope and the ad SDK's config provider. */
public final class AppServices {
    public final App app;
    public final Lazy crashHandler;
    public final Lazy scope;
    public final Lazy adConfig;

    public AppServices(App app) {
        this.app = app;
        this.crashHandler = app.appCrashHandlerHolder;
        this.scope = app.appCoroutineScopeHolder;
        this.adConfig = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyProvider(app, 7));
    }
}
