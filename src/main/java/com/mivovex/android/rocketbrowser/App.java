/*
 * Sets up the whole process when the app starts and reapplies the skin when the system night mode
 * changes. onCreate runs in a fixed order. It starts the Koin container first, then reads the lazy
 * services holder, which supplies the crash handler, the coroutine scope and the ad config. After
 * that it registers activity trackers, sets up the toolkit, storage, state, native libraries and
 * skins. Three startup coroutines are launched on the services' scope at separate points, so each
 * starts only after the steps before it have run. getKoin hands the same global container to
 * KoinComponent lookups.
 */
package com.mivovex.android.rocketbrowser;

import app.ui.actions.ActionLambda;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.cshzm.hbrowser.R;
import com.jallenia.ad.SQAdManager;
import com.hncj.android.sysinfo.CpuDataNativeProvider;
import com.qmuiteam.qmui.arch.effect.EffectHelpers;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.tencent.mmkv.MMKV;

import org.koin.core.component.KoinComponent;

import org.koin.core.KoinApplication;
import org.koin.core.Koin;

import crash.CrashHandler;

import org.koin.core.error.KoinAppAlreadyStartedException;

import org.koin.core.context.GlobalContext;

import runtime.KotlinSupport;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.DeleteSectionClickListener;

import logging.Log2;

import providers.AppLazyProvider;

import skin.SkinManager;

import app.emit.AdConfigProvider;
import startup.AppServices;
import startup.OaidCallback;
import startup.PostAdSetupTask;
import startup.PostSkinSetupTask;
import startup.StartupTask;

import state.AppState;

import app.support.AppHelper;

import kotlinx.coroutines.CoroutineScope;

import toolkit.Toolkit;
import toolkit.ToolkitActivityCallbacks;
import toolkit.ToolkitConfig;
import toolkit.ToolkitManager;

import tracking.ActivityTracker;

public final class App extends Application implements DeleteSectionClickListener, KoinComponent {

    /**
     * Each holder is filled by an AppLazyProvider with its own integer argument. SYNCHRONIZED mode
     * means that concurrent first reads build each value only once.
     */
    public final Lazy appCrashHandlerHolder;
    public final Lazy appCoroutineScopeHolder;
    public final Lazy appServicesHolder;

    /**
     * Only wraps the three holders. Nothing is built until a holder's getValue is first called in
     * onCreate.
     */
    public App() {
        appCrashHandlerHolder = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyProvider(this, 4));
        appCoroutineScopeHolder = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyProvider(this, 5));
        appServicesHolder = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyProvider(this, 6));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Blocks until the coroutine wrapped by OaidCallback returns the skin mode. A null result,
        // or any value other than 2, leaves the current skin in place.
        Integer value = (Integer) EffectHelpers.runBlockingTask(new OaidCallback(this, null));

        // Skin mode 2 follows the system night mode
        if (value != null && value.intValue() == 2) {
            // Keeps only the night bits of uiMode. For example, 0x21 (UI_MODE_NIGHT_YES with
            // UI_MODE_TYPE_NORMAL) masks to 0x20, which selects skin 2, the dark style registered
            // in onCreate.
            switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO: {
                    Context applicationContext = getApplicationContext();
                    EffectHelpers.applySkin(1, applicationContext);
                    Log2.debug("Skin", "uiMode change to NoNightMode");
                    break;
                }
                case Configuration.UI_MODE_NIGHT_YES: {
                    Context applicationContext = getApplicationContext();
                    EffectHelpers.applySkin(2, applicationContext);
                    Log2.debug("Skin", "uiMode change to NightMode");
                    break;
                }
                // An undefined night mode keeps whatever skin is already applied.
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();

        // koinSetup is invoked with the new KoinApplication after it is registered globally and
        // before eager instances are created.
        ActionLambda koinSetup = new ActionLambda(this, 1);
        // The container may only be started once per process
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApp = KoinApplication.Companion.init();
            // A second start throws IllegalStateException wrapping KoinAppAlreadyStartedException;
            // the running container is not replaced.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            // Registered globally before koinSetup runs, so GlobalContext and getKoin already
            // resolve to this instance during setup.
            GlobalContext.INSTANCE.startKoin(koinApp);
            koinSetup.invoke(koinApp);
            koinApp.createEagerInstances();
        }

        // The first read of the lazy holder builds AppServices. Its crash handler then becomes the
        // default for every thread that has no handler of its own.
        AppServices services = (AppServices) appServicesHolder.getValue();
        CrashHandler handler = (CrashHandler) services.crashHandler.getValue();
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Registers at most one ActivityTracker: once ActivityTracker.instance is set, later
        // passes skip registration.
        if (ActivityTracker.instance == null) {
            ActivityTracker lifeCycle = new ActivityTracker();
            ActivityTracker.instance = lifeCycle;
            registerActivityLifecycleCallbacks(lifeCycle);
        }

        // StartupTask is started on the services' coroutine scope before the toolkit, storage and
        // native libraries below are set up.
        EffectHelpers.launchTask((CoroutineScope) services.scope.getValue(), null, 0, new StartupTask(services, null), 3);

        AdConfigProvider adProvider = (AdConfigProvider) services.adConfig.getValue();

        // Keeps any config already present on Toolkit; only a null config is replaced by
        // ToolkitConfig(7). The same object is then stored on both Toolkit and the new manager.
        ToolkitConfig toolkitConfig = Toolkit.config;
        Toolkit.application = this;
        ToolkitManager toolkitManager = new ToolkitManager();
        Toolkit.manager = toolkitManager;
        // The manager takes the application that was stored in Toolkit.application just above, and
        // registers its activity callbacks on that application.
        Application application = toolkitManager.application = Toolkit.application;
        ToolkitActivityCallbacks activityCallbacks = new ToolkitActivityCallbacks();
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        toolkitManager.lifecycleCallbacks = activityCallbacks;
        if (toolkitConfig == null) {
            toolkitConfig = new ToolkitConfig(7);
        }
        Toolkit.config = toolkitConfig;
        ((ToolkitManager) Toolkit.manager).config = toolkitConfig;

        // MMKV is initialized here, before AppState.load and the setup tasks launched later.
        MMKV.initialize(this);

        // Publishes the ad config built by AppServices through a static field on AppHelper.
        AppHelper.secondaryInstance = adProvider;

        // Assigned before AppState.load, so the load runs with this path already set.
        AppState.certPath = "com.cshzm.hbrowser.cert.pem";

        AppState.load();

        // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found. That
        // aborts onCreate before initLibrary and everything after it.
        System.loadLibrary("cpuinfo-libs");
        CpuDataNativeProvider.INSTANCE.initLibrary();

        System.loadLibrary("msaoaidsec");

        SQAdManager.INSTANCE.setMember(false);

        // PostAdSetupTask is launched only after the ad config, the member flag and both native
        // libraries are in place.
        EffectHelpers.launchTask((CoroutineScope) services.scope.getValue(), null, 0, new PostAdSetupTask(services, null), 3);

        Context applicationContext = getApplicationContext();
        // Skin ids 1 and 2 registered here are the ids applySkin receives in
        // onConfigurationChanged for day and night.
        QMUISkinManager manager = SkinManager.getInstance(applicationContext);
        manager.addSkin(1, R.style.AppSkinDefault);
        manager.addSkin(2, R.style.AppSkinDark);

        // PostSkinSetupTask is launched after both skins are registered, and it also receives this
        // App.
        EffectHelpers.launchTask((CoroutineScope) services.scope.getValue(), null, 0, new PostSkinSetupTask(services, this, null), 3);

        MMKV.initialize(this);
    }

    @Override
    public final Koin getKoin() {
        // Returns the container started in onCreate. GlobalContext.get fails if no container has
        // been started in the process.
        return GlobalContext.INSTANCE.get();
    }
}
