package app.defaults

import com.hncj.android.filemanager.repository.FileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The file-manager modules the explorer module includes. The recent-file module binds the
 * file-manager's FileRepository that RecentFileViewModel injects; the others declare nothing of
 * their own yet, their repositories are bound by the explorer module itself.
 */
object ExplorerModules {
    @JvmField val recentFileModule: Module = module {
        single<FileRepository> { FileRepository(androidContext()) }
    }
    @JvmField val fileStatisticsModule: Module = module { }
    @JvmField val documentFileModule: Module = module { }
    @JvmField val installedAppModule: Module = module { }
    @JvmField val mediaFileModule: Module = module { }
    @JvmField val storageModule: Module = module { }
}
