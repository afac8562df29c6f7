package app.defaults

import com.mivovex.android.repository.db.CacheDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Room database of the app's cache (bookmarks, history, search history, shortcuts), one per Koin application. */
object CacheDatabaseDefinition {
    @JvmField val instance: Scope.(ParametersHolder) -> CacheDatabase = { CacheDatabase.create(androidContext()) }
}
