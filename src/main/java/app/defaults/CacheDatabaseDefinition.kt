package app.defaults

import androidx.room.Room
import com.mivovex.android.repository.db.CacheDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Room database of the app's cache (bookmarks, history, shortcuts), one per Koin application. */
object CacheDatabaseDefinition {
    const val DATABASE_NAME = "cache_database"

    @JvmField val instance: Scope.(ParametersHolder) -> CacheDatabase = {
        Room.databaseBuilder(androidContext(), CacheDatabase::class.java, DATABASE_NAME).build()
    }
}
