/*
 * Each field is a Koin definition lambda, Scope.(ParametersHolder) -> T, that a module declaration
 * can take as it is. Each lambda runs with the resolving Scope as receiver, so a bare get() is
 * resolved from that scope at the moment the instance is created, not when the module loads. The
 * two IWXAPI definitions share createWxApi. Every other definition only calls a constructor,
 * sometimes with Koin lookups.
 */
package application

import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.LauncherViewModel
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import download.DownloadManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.RankRepository
import repository.SearchEngineRepository
import wechat.WechatCallback

/**
 * The definitions of the view-model module, the WeChat API and the download manager. View models
 * with constructor parameters get their repositories from Koin (SingleTypeFileViewModel its file
 * type from parametersOf, ApplicationFilesViewModel its SavedStateHandle); the others take what
 * they need from Koin themselves.
 */
object AppDefinitions {
    /** The Koin property (app_config.properties) that holds the WeChat open-platform app id. */
    const val WECHAT_APP_ID = "wechat_app_id"

    /**
     * No-argument definitions ignore the ParametersHolder, and nothing is resolved on their behalf
     * here.
     */
    @JvmField val browserTabViewModel: Scope.(ParametersHolder) -> BrowserTabViewModel = { BrowserTabViewModel() }
    /**
     * The type arguments name the repositories explicitly, so the lookup does not depend on
     * inference from the constructor's parameter types.
     */
    @JvmField val searchViewModel: Scope.(ParametersHolder) -> SearchViewModel = { SearchViewModel(get<SearchEngineRepository>(), get<RankRepository>()) }
    @JvmField val customSearchEngineViewModel: Scope.(ParametersHolder) -> CustomSearchEngineViewModel = { CustomSearchEngineViewModel() }
    @JvmField val browserViewModel: Scope.(ParametersHolder) -> BrowserViewModel = { BrowserViewModel() }
    @JvmField val launcherViewModel: Scope.(ParametersHolder) -> LauncherViewModel = { LauncherViewModel() }
    @JvmField val interstitialAdViewModel: Scope.(ParametersHolder) -> InterstitialAdViewModel = { InterstitialAdViewModel() }
    @JvmField val favoritesViewModel: Scope.(ParametersHolder) -> FavoritesViewModel = { FavoritesViewModel() }
    @JvmField val favoriteStateViewModel: Scope.(ParametersHolder) -> FavoriteStateViewModel = { FavoriteStateViewModel() }
    @JvmField val browserHistoryViewModel: Scope.(ParametersHolder) -> BrowserHistoryViewModel = { BrowserHistoryViewModel() }
    /**
     * Each get() is typed by the matching constructor parameter. If any of the three has no
     * binding, Koin throws when this view model is requested, not at startup.
     */
    @JvmField val shortCutViewModel: Scope.(ParametersHolder) -> ShortCutViewModel = { ShortCutViewModel(get(), get(), get()) }
    @JvmField val shortCutEntryViewModel: Scope.(ParametersHolder) -> ShortCutEntryViewModel = { ShortCutEntryViewModel(get(), get(), get()) }
    @JvmField val registerViewModel: Scope.(ParametersHolder) -> RegisterViewModel = { RegisterViewModel() }
    @JvmField val userInfoViewModel: Scope.(ParametersHolder) -> UserInfoViewModel = { UserInfoViewModel() }
    @JvmField val recentFileViewModel: Scope.(ParametersHolder) -> RecentFileViewModel = { RecentFileViewModel() }
    @JvmField val fileStatisticsViewModel: Scope.(ParametersHolder) -> FileStatisticsViewModel = { FileStatisticsViewModel(get()) }
    @JvmField val documentFilesViewModel: Scope.(ParametersHolder) -> DocumentFilesViewModel = { DocumentFilesViewModel(get()) }
    /**
     * Both arguments come from the same Scope receiver, so the SavedStateHandle must be resolvable
     * in the scope that creates this view model.
     */
    @JvmField val applicationFilesViewModel: Scope.(ParametersHolder) -> ApplicationFilesViewModel = { ApplicationFilesViewModel(get(), get()) }
    /**
     * params.get() finds the injected parameter by its type. A caller that omits it from
     * parametersOf gets a Koin error at creation, while the second argument still comes from the
     * scope.
     */
    @JvmField val singleTypeFileViewModel: Scope.(ParametersHolder) -> SingleTypeFileViewModel = { params -> SingleTypeFileViewModel(params.get(), get()) }
    @JvmField val mediaDirectoryViewModel: Scope.(ParametersHolder) -> MediaDirectoryViewModel = { MediaDirectoryViewModel(get()) }
    @JvmField val mediaFileViewModel: Scope.(ParametersHolder) -> MediaFileViewModel = { MediaFileViewModel(get()) }
    @JvmField val storageExplorerViewModel: Scope.(ParametersHolder) -> StorageExplorerViewModel = { StorageExplorerViewModel() }
    @JvmField val editModeViewModel: Scope.(ParametersHolder) -> EditModeViewModel = { EditModeViewModel() }
    @JvmField val browserSettingViewModel: Scope.(ParametersHolder) -> BrowserSettingViewModel = { BrowserSettingViewModel() }

    // appModule and wechatModule both bind IWXAPI; both register the app id with WeChat.
    @JvmField val appWxApi: Scope.(ParametersHolder) -> IWXAPI = { createWxApi(this) }
    /**
     * Each definition calls createWxApi separately, so resolving both gives two IWXAPI objects,
     * each registered on its own.
     */
    @JvmField val wxApi: Scope.(ParametersHolder) -> IWXAPI = { createWxApi(this) }
    /**
     * The single constructor argument is resolved by type from the same scope at creation time.
     */
    @JvmField val wechatCallback: Scope.(ParametersHolder) -> WechatCallback = { WechatCallback(get()) }
    /**
     * androidContext() only works when the Koin application was started with an Android context;
     * otherwise resolving this throws.
     */
    @JvmField val downloadManager: Scope.(ParametersHolder) -> DownloadManager = { DownloadManager(androidContext()) }

    /**
     * Both IWXAPI definitions build their instance through this helper.
     */
    private fun createWxApi(scope: Scope): IWXAPI {
        // The default argument means a missing property yields that default instead of an
        // exception.
        val appId = scope.getProperty(WECHAT_APP_ID, "")
        val api = WXAPIFactory.createWXAPI(scope.androidContext(), appId, true)
        // Registration happens before the instance is returned, so a caller such as
        // WechatAuth.request always receives a registered api.
        api.registerApp(appId)
        return api
    }
}
