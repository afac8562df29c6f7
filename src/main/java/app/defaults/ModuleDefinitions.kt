/*
 * Each value is a Koin definition lambda run in the resolving Scope, and none reads its
 * ParametersHolder, so parameters passed at injection are ignored. Dependencies come from three
 * sources: get() calls resolved by the constructor parameter's type, androidContext() for the
 * context given to Koin, and get<Retrofit>() for network services. A lazy wrapper defers its get()
 * until the repository first reads the value. Creating a repository therefore resolves nothing it
 * holds lazily, and a missing definition fails at that first read rather than at creation.
 */
package app.defaults

import android.app.Activity
import application.AdManager
import application.ClipboardHelper
import application.ToastManager
import com.jallenia.ad.SQAdBridge
import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.network.api.service.LoginService
import com.mivovex.android.repository.network.api.service.RankService
import com.mivovex.android.repository.network.api.service.ShortCutService
import document.DocumentFileRepository
import installed.InstalledAppRepository
import media.MediaFileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pay.PaymentManager
import permission.PermissionManager
import recent.RecentFileRepository
import repository.BookmarkRepository
import repository.BrowserHistoryRepository
import repository.LoginRepository
import repository.PreferenceRepository
import repository.RankRepository
import repository.SearchEngineRepository
import repository.ShortCutRepository
import retrofit2.Retrofit
import statistics.FileStatisticsRepository
import storage.StorageRepository
import store.SettingsStore
import store.UserStore
import system.FloatingWindowManager
import system.ForegroundServiceManager
import system.NotificationBarManager

/**
 * The definitions ModuleDefinitionDispatcher registers for the data, store, explorer, service and
 * manager modules and for appModule's managers. Each builds its type from Koin get() calls; the
 * repositories take the database and services lazily, so they are made before the first query.
 */
object ModuleDefinitions {
    /**
     * The first argument is resolved at creation; only the database waits for its first use.
     */
    @JvmField val searchEngineRepository: Scope.(ParametersHolder) -> SearchEngineRepository = { SearchEngineRepository(get(), lazy { get<CacheDatabase>() }) }
    /**
     * All three dependencies are deferred, so creating this repository asks Koin for nothing.
     */
    @JvmField val shortCutRepository: Scope.(ParametersHolder) -> ShortCutRepository = { ShortCutRepository(lazy { get<CacheDatabase>() }, lazy { get<ShortCutService>() }, lazy { get<SettingsStore>() }) }
    @JvmField val bookmarkRepository: Scope.(ParametersHolder) -> BookmarkRepository = { BookmarkRepository(lazy { get<CacheDatabase>() }) }
    @JvmField val browserHistoryRepository: Scope.(ParametersHolder) -> BrowserHistoryRepository = { BrowserHistoryRepository(lazy { get<CacheDatabase>() }) }
    /**
     * Resolved eagerly, so a definition matching the constructor parameter must exist when this
     * repository is made.
     */
    @JvmField val preferenceRepository: Scope.(ParametersHolder) -> PreferenceRepository = { PreferenceRepository(get()) }
    /**
     * Both arguments are resolved at creation, each by the type of its constructor parameter.
     */
    @JvmField val loginRepository: Scope.(ParametersHolder) -> LoginRepository = { LoginRepository(get(), get()) }
    /**
     * The deferred RankService itself asks for Retrofit, so Retrofit is first needed when this
     * repository first reads the service.
     */
    @JvmField val rankRepository: Scope.(ParametersHolder) -> RankRepository = { RankRepository(lazy { get<RankService>() }) }

    /**
     * androidContext() returns the context given to Koin at start and throws when none was given;
     * both stores are built from it.
     */
    @JvmField val userStore: Scope.(ParametersHolder) -> UserStore = { UserStore(androidContext()) }
    @JvmField val settingsStore: Scope.(ParametersHolder) -> SettingsStore = { SettingsStore(androidContext()) }

    /**
     * The explorer repositories take only the context, so they resolve no other definition.
     */
    @JvmField val recentFileRepository: Scope.(ParametersHolder) -> RecentFileRepository = { RecentFileRepository(androidContext()) }
    @JvmField val fileStatisticsRepository: Scope.(ParametersHolder) -> FileStatisticsRepository = { FileStatisticsRepository(androidContext()) }
    @JvmField val documentFileRepository: Scope.(ParametersHolder) -> DocumentFileRepository = { DocumentFileRepository(androidContext()) }
    @JvmField val installedAppRepository: Scope.(ParametersHolder) -> InstalledAppRepository = { InstalledAppRepository(androidContext()) }
    @JvmField val mediaFileRepository: Scope.(ParametersHolder) -> MediaFileRepository = { MediaFileRepository(androidContext()) }
    /**
     * Takes no arguments and resolves nothing from Koin.
     */
    @JvmField val storageRepository: Scope.(ParametersHolder) -> StorageRepository = { StorageRepository() }

    // The services are Retrofit interfaces made by the Retrofit instance of the network module.
    @JvmField val loginService: Scope.(ParametersHolder) -> LoginService = { get<Retrofit>().create(LoginService::class.java) }
    /**
     * Each run of the lambda calls create again; whether one instance is kept depends on how the
     * definition is registered.
     */
    @JvmField val shortCutService: Scope.(ParametersHolder) -> ShortCutService = { get<Retrofit>().create(ShortCutService::class.java) }
    @JvmField val rankService: Scope.(ParametersHolder) -> RankService = { get<Retrofit>().create(RankService::class.java) }

    /**
     * The managers are built from the context given to Koin, not from any activity.
     */
    @JvmField val permissionManager: Scope.(ParametersHolder) -> PermissionManager = { PermissionManager(androidContext()) }
    @JvmField val notificationBarManager: Scope.(ParametersHolder) -> NotificationBarManager = { NotificationBarManager(androidContext()) }
    @JvmField val foregroundServiceManager: Scope.(ParametersHolder) -> ForegroundServiceManager = { ForegroundServiceManager(androidContext()) }
    @JvmField val floatingWindowManager: Scope.(ParametersHolder) -> FloatingWindowManager = { FloatingWindowManager(androidContext()) }

    @JvmField val toastManager: Scope.(ParametersHolder) -> ToastManager = { ToastManager(androidContext()) }
    @JvmField val adManager: Scope.(ParametersHolder) -> AdManager = { AdManager(androidContext()) }
    @JvmField val paymentManager: Scope.(ParametersHolder) -> PaymentManager = { PaymentManager(androidContext()) }
    // Scoped to a BrowserActivity: the bridge is made for the activity that owns the scope.
    @JvmField val adBridge: Scope.(ParametersHolder) -> SQAdBridge = { SQAdBridge(getSource<Activity>()!!) }
    /**
     * Built from Koin's context, unlike the bridge above, which needs the Activity that is the
     * scope's source.
     */
    @JvmField val clipboardHelper: Scope.(ParametersHolder) -> ClipboardHelper = { ClipboardHelper(androidContext()) }
}
