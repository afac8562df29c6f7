package providers;

import com.mivovex.android.rocketbrowser.App;

import app.emit.AdConfigProvider;
import coroutine.ApplicationScope;
import crash.CrashHandler;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import startup.AppServices;

/**
 * The initializers of App's lazies; kind selects the value: 4 the crash handler, 5 the
 * application coroutine scope (from Koin), 6 the start-up services, 7 the ad SDK's config provider.
 */
public final class AppLazyProvider implements Function0<Object> {
    public final App app;
    public final int kind;

    public AppLazyProvider(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return new CrashHandler(app);
            case 5:
                return app.getKoin().get(JvmClassMappingKt.getKotlinClass(ApplicationScope.class), null, null);
            case 6:
                return new AppServices(app);
            default:
                return new AdConfigProvider();
        }
    }
}
