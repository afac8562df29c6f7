/*
 * Turns one class into many single-argument callbacks, each picked by a fixed integer index. Each
 * call goes through invoke, which casts the argument to the type that index expects and then takes
 * one of three paths. Module indices pass a Koin Module to defineModule, which registers
 * singletons, scoped objects, view models and included modules. Mapper indices return the
 * LoginResponse or UserInfoResponse they derive. The remaining indices only check the argument's
 * type, except 27, which sets skin attributes. The index is the only state, it never changes, and
 * the companion presets are the intended way to get each variant.
 */
package app.defaults

import application.AdManager
import application.AppDefinitions
import application.AppModules
import application.ApplicationScopeDefinition
import application.ClipboardHelper
import application.InterceptorDefinition
import application.ThemeManagerDefinition
import application.ToastManager
import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.network.api.model.LoginResponse
import com.mivovex.android.repository.network.api.model.UserInfoResponse
import com.mivovex.android.repository.network.api.model.shortcut.ShortCutEntry
import com.mivovex.android.repository.network.api.service.LoginService
import com.mivovex.android.repository.network.api.service.RankService
import com.mivovex.android.repository.network.api.service.ShortCutService
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.LauncherViewModel
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserTabViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.ShortCutEntryViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.EditModeViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel.FileStatisticsViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel.RecentFileViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.app.ApplicationFilesViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.doc.DocumentFilesViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaDirectoryViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaFileViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFileViewModel
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel
import com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel
import com.mivovex.android.rocketbrowser.ui.search.CustomSearchEngineViewModel
import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import com.mivovex.android.rocketbrowser.ui.user.UserInfoViewModel
import com.cshzm.hbrowser.R
import com.jallenia.ad.SQAdBridge
import com.tencent.mm.opensdk.openapi.IWXAPI
import coroutine.ApplicationScope
import document.DocumentFileRepository
import download.DownloadManager
import installed.InstalledAppRepository
import kotlin.jvm.internal.Lambda
import media.MediaFileRepository
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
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
import skin.SkinBuilder
import skin.attr
import statistics.FileStatisticsRepository
import storage.StorageRepository
import store.SettingsStore
import store.UserStore
import system.FloatingWindowManager
import system.ForegroundServiceManager
import system.NotificationBarManager
import theme.ThemeManager
import wechat.WechatCallback

/**
 * One-argument lambda whose behaviour is chosen by [index]: Koin module declarations,
 * pass-through result mappers, no-op consumers and a skin configuration.
 */
class ModuleDefinitionDispatcher(@JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Presets cover indices 0 through 28, one instance each; the name is a caller's only clue to
     * the behaviour, so the matching branch in invoke is what really decides it.
     */
    companion object {
        @JvmField val repositoryModule = ModuleDefinitionDispatcher(0)
        @JvmField val storeModule = ModuleDefinitionDispatcher(1)
        @JvmField val databaseModule = ModuleDefinitionDispatcher(2)
        @JvmField val explorerModule = ModuleDefinitionDispatcher(3)
        @JvmField val serviceModule = ModuleDefinitionDispatcher(4)
        @JvmField val managerModule = ModuleDefinitionDispatcher(5)
        /**
         * Index 6 reads the "userInfo" entry of a map, falling back to a freshly built
         * UserInfoResponse when the key is absent.
         */
        @JvmField val userInfoFromMap = ModuleDefinitionDispatcher(6)
        /**
         * Several presets behave identically: 7, 8 and 13 return their LoginResponse unchanged, 9,
         * 11 and 12 accept and drop any non-null value, and 10 only checks the LoginResponse type.
         */
        @JvmField val keepLoginResponse = ModuleDefinitionDispatcher(7)
        @JvmField val returnLoginResponse = ModuleDefinitionDispatcher(8)
        @JvmField val ignoreValue = ModuleDefinitionDispatcher(9)
        @JvmField val ignoreLoginResponse = ModuleDefinitionDispatcher(10)
        @JvmField val discardValue = ModuleDefinitionDispatcher(11)
        @JvmField val skipValue = ModuleDefinitionDispatcher(12)
        @JvmField val forwardLoginResponse = ModuleDefinitionDispatcher(13)
        @JvmField val ignoreList = ModuleDefinitionDispatcher(14)
        @JvmField val ignoreShortCutEntry = ModuleDefinitionDispatcher(15)
        @JvmField val discardShortCutEntry = ModuleDefinitionDispatcher(16)
        @JvmField val skipShortCutEntry = ModuleDefinitionDispatcher(17)
        @JvmField val ignoreUnit = ModuleDefinitionDispatcher(18)
        @JvmField val discardList = ModuleDefinitionDispatcher(19)
        @JvmField val appModule = ModuleDefinitionDispatcher(20)
        @JvmField val themeModule = ModuleDefinitionDispatcher(21)
        @JvmField val coroutineModule = ModuleDefinitionDispatcher(22)
        @JvmField val interceptorModule = ModuleDefinitionDispatcher(23)
        @JvmField val viewModelModule = ModuleDefinitionDispatcher(24)
        @JvmField val wechatModule = ModuleDefinitionDispatcher(25)
        /**
         * Index 26 has no case of its own in defineModule, so it is served by that method's else
         * branch, which registers DownloadManager.
         */
        @JvmField val downloadModule = ModuleDefinitionDispatcher(26)
        @JvmField val favoritesTabSkin = ModuleDefinitionDispatcher(27)
        /**
         * Index 28 is not listed in invoke, so it reaches the final else branch, which expects a
         * Number.
         */
        @JvmField val ignoreNumber = ModuleDefinitionDispatcher(28)
    }

    /**
     * Returns the very same instance it receives; invoke uses it for indices 7, 8 and 13.
     */
    fun mapLoginResponse(response: LoginResponse): LoginResponse = response

    /**
     * Has no body, so all checking happens in the cast invoke performs before calling it; a value
     * of another type fails there, not here.
     */
    fun acceptShortCutEntry(entry: ShortCutEntry) {
    }

    /**
     * Adds this index's definitions to the Module being built. Any index without its own case,
     * including 26, falls to the else branch, so a direct call with an unmapped index still
     * registers DownloadManager.
     */
    fun defineModule(module: Module) {
        when (index) {
            // Each repository here is a single, so one shared instance exists per Koin
            // application, built lazily on first request.
            0 -> with(module) {
                single<SearchEngineRepository>(definition = ModuleDefinitions.searchEngineRepository)
                single<ShortCutRepository>(definition = ModuleDefinitions.shortCutRepository)
                single<BookmarkRepository>(definition = ModuleDefinitions.bookmarkRepository)
                single<BrowserHistoryRepository>(definition = ModuleDefinitions.browserHistoryRepository)
                single<PreferenceRepository>(definition = ModuleDefinitions.preferenceRepository)
                single<LoginRepository>(definition = ModuleDefinitions.loginRepository)
                single<RankRepository>(definition = ModuleDefinitions.rankRepository)
            }
            1 -> with(module) {
                single<UserStore>(definition = ModuleDefinitions.userStore)
                single<SettingsStore>(definition = ModuleDefinitions.settingsStore)
            }
            2 -> with(module) {
                // The database is a single as well, so every repository that asks for
                // CacheDatabase gets the same instance.
                single<CacheDatabase>(definition = CacheDatabaseDefinition.instance)
            }
            3 -> with(module) {
                // Including these modules means loading explorerModule also loads their
                // definitions; a caller does not have to list them separately.
                includes(
                    ExplorerModules.recentFileModule,
                    ExplorerModules.fileStatisticsModule,
                    ExplorerModules.documentFileModule,
                    ExplorerModules.installedAppModule,
                    ExplorerModules.mediaFileModule,
                    ExplorerModules.storageModule
                )
                // These repository bindings sit next to the included modules, so both become
                // available together when this module is loaded.
                single<RecentFileRepository>(definition = ModuleDefinitions.recentFileRepository)
                single<FileStatisticsRepository>(definition = ModuleDefinitions.fileStatisticsRepository)
                single<DocumentFileRepository>(definition = ModuleDefinitions.documentFileRepository)
                single<InstalledAppRepository>(definition = ModuleDefinitions.installedAppRepository)
                single<MediaFileRepository>(definition = ModuleDefinitions.mediaFileRepository)
                single<StorageRepository>(definition = ModuleDefinitions.storageRepository)
            }
            4 -> with(module) {
                single<LoginService>(definition = ModuleDefinitions.loginService)
                single<ShortCutService>(definition = ModuleDefinitions.shortCutService)
                single<RankService>(definition = ModuleDefinitions.rankService)
            }
            5 -> with(module) {
                single<PermissionManager>(definition = ModuleDefinitions.permissionManager)
                single<NotificationBarManager>(definition = ModuleDefinitions.notificationBarManager)
                single<ForegroundServiceManager>(definition = ModuleDefinitions.foregroundServiceManager)
                single<FloatingWindowManager>(definition = ModuleDefinitions.floatingWindowManager)
            }
            20 -> with(module) {
                // Created eagerly when the Koin application starts.
                single<ToastManager>(createdAtStart = true, definition = ModuleDefinitions.toastManager)
                single<AdManager>(definition = ModuleDefinitions.adManager)
                single<PaymentManager>(definition = ModuleDefinitions.paymentManager)

                // Definitions inside this block belong to the BrowserActivity scope instead of the
                // global container.
                scope<BrowserActivity> {
                    // The ad bridge is scoped, so each BrowserActivity scope gets its own
                    // instance, which lives only as long as that scope.
                    scoped<SQAdBridge>(definition = ModuleDefinitions.adBridge)
                }

                single<ClipboardHelper>(definition = ModuleDefinitions.clipboardHelper)
                // IWXAPI is also bound without a qualifier in index 25, with a different
                // definition. If both modules are loaded, one type has two definitions, and Koin's
                // override setting and load order decide which one is used.
                single<IWXAPI>(definition = AppDefinitions.appWxApi)
                single<WechatCallback>(definition = AppDefinitions.wechatCallback)
                // These feature modules load whenever appModule loads, so appModule is enough to
                // bring in ads, login, share, pay and update together.
                includes(
                    AppModules.adModule,
                    AppModules.loginModule,
                    AppModules.shareModule,
                    AppModules.payModule,
                    AppModules.updateModule
                )
            }
            21 -> with(module) {
                single<ThemeManager>(definition = ThemeManagerDefinition.instance)
            }
            22 -> with(module) {
                single<ApplicationScope>(definition = ApplicationScopeDefinition.instance)
            }
            23 -> with(module) {
                single<Interceptor>(definition = InterceptorDefinition.instance)
            }
            // Unlike single, the viewModel DSL hands creation to the Android ViewModel machinery,
            // so each ViewModelStoreOwner gets its own instance that survives configuration
            // changes.
            24 -> with(module) {
                viewModel<BrowserTabViewModel>(definition = AppDefinitions.browserTabViewModel)
                viewModel<SearchViewModel>(definition = AppDefinitions.searchViewModel)
                viewModel<CustomSearchEngineViewModel>(definition = AppDefinitions.customSearchEngineViewModel)
                viewModel<BrowserViewModel>(definition = AppDefinitions.browserViewModel)
                viewModel<LauncherViewModel>(definition = AppDefinitions.launcherViewModel)
                viewModel<InterstitialAdViewModel>(definition = AppDefinitions.interstitialAdViewModel)
                viewModel<FavoritesViewModel>(definition = AppDefinitions.favoritesViewModel)
                viewModel<FavoriteStateViewModel>(definition = AppDefinitions.favoriteStateViewModel)
                viewModel<BrowserHistoryViewModel>(definition = AppDefinitions.browserHistoryViewModel)
                viewModel<ShortCutViewModel>(definition = AppDefinitions.shortCutViewModel)
                viewModel<ShortCutEntryViewModel>(definition = AppDefinitions.shortCutEntryViewModel)
                viewModel<RegisterViewModel>(definition = AppDefinitions.registerViewModel)
                viewModel<UserInfoViewModel>(definition = AppDefinitions.userInfoViewModel)
                viewModel<RecentFileViewModel>(definition = AppDefinitions.recentFileViewModel)
                viewModel<FileStatisticsViewModel>(definition = AppDefinitions.fileStatisticsViewModel)
                viewModel<DocumentFilesViewModel>(definition = AppDefinitions.documentFilesViewModel)
                viewModel<ApplicationFilesViewModel>(definition = AppDefinitions.applicationFilesViewModel)
                viewModel<SingleTypeFileViewModel>(definition = AppDefinitions.singleTypeFileViewModel)
                viewModel<MediaDirectoryViewModel>(definition = AppDefinitions.mediaDirectoryViewModel)
                viewModel<MediaFileViewModel>(definition = AppDefinitions.mediaFileViewModel)
                viewModel<StorageExplorerViewModel>(definition = AppDefinitions.storageExplorerViewModel)
                viewModel<EditModeViewModel>(definition = AppDefinitions.editModeViewModel)
                viewModel<BrowserSettingViewModel>(definition = AppDefinitions.browserSettingViewModel)
            }
            25 -> with(module) {
                single<IWXAPI>(definition = AppDefinitions.wxApi)
            }
            else -> with(module) {
                single<DownloadManager>(definition = AppDefinitions.downloadManager)
            }
        }
    }

    fun acceptValue(value: Any) {
    }

    /**
     * Each branch casts value before using it, so a null or a value of the wrong type throws at
     * the cast. Every branch returns Unit except 6, 7, 8 and 13, which return the mapped response.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            // Returning Unit makes a module index usable as the Module.() -> Unit block a Koin
            // module builder expects.
            0, 1, 2, 3, 4, 5 -> {
                defineModule(value as Module)
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<String, UserInfoResponse>
                // Example: a map holding "userInfo" to u returns u, while an empty map returns a
                // new default UserInfoResponse.
                return map.getOrDefault("userInfo", UserInfoResponse())
            }
            // The value is passed through unchanged; these three presets differ only in name.
            7, 8, 13 -> {
                return mapLoginResponse(value as LoginResponse)
            }
            9, 11, 12 -> {
                // The cast to Any rejects null before acceptValue, which discards the value.
                acceptValue(value as Any)
                return Unit
            }
            10 -> {
                // The cast result is unused; this branch exists only to throw when the argument is
                // not a LoginResponse.
                value as LoginResponse
                return Unit
            }
            14, 19 -> {
                // Because of erasure, this checks only that the value is a List; its element types
                // are not checked.
                value as List<*>
                return Unit
            }
            15, 16, 17 -> {
                acceptShortCutEntry(value as ShortCutEntry)
                return Unit
            }
            18 -> {
                // Accepts only Unit, so this works as a no-op consumer for calls that produce no
                // value.
                value as Unit
                return Unit
            }
            20, 21, 22, 23, 24, 25, 26 -> {
                // Handled the same way as 0 to 5. Index 26 lands in defineModule's else branch and
                // registers DownloadManager.
                defineModule(value as Module)
                return Unit
            }
            27 -> {
                // Index 27 maps theme attributes onto named properties of the favorites tab, so
                // those properties follow the active skin.
                val skin = value as SkinBuilder
                // The selected tab's text takes the skin's primary text color, and the next line
                // sets the tab background from its own attribute.
                skin.attr(R.attr.app_skin_primary_text_color, "tabSelectedTextColor")
                skin.attr(R.attr.app_skin_favorites_tab_background, "tabBackground")
                return Unit
            }
            else -> {
                (value as Number).toInt()
                return Unit
            }
        }
    }
}
