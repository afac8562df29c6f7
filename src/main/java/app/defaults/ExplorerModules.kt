package app.defaults

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The file-manager modules the explorer module includes. They declare nothing of their own: the
 * explorer repositories are bound by the explorer module itself.
 */
object ExplorerModules {
    @JvmField val recentFileModule: Module = module { }
    @JvmField val fileStatisticsModule: Module = module { }
    @JvmField val documentFileModule: Module = module { }
    @JvmField val installedAppModule: Module = module { }
    @JvmField val mediaFileModule: Module = module { }
    @JvmField val storageModule: Module = module { }
}
