package app.emit

import app.defaults.ModuleDefinitionDispatcher
import org.koin.core.module.Module

/**
 * The application module: managers (appModule), theme, application scope, interceptor, WeChat
 * API and downloads, each filled by its ModuleDefinitionDispatcher.
 */
object ModuleHolder {
    @JvmField val module: Module = Module().apply {
        includes(
            define(ModuleDefinitionDispatcher.appModule),
            define(ModuleDefinitionDispatcher.themeModule),
            define(ModuleDefinitionDispatcher.coroutineModule),
            define(ModuleDefinitionDispatcher.interceptorModule),
            define(ModuleDefinitionDispatcher.wechatModule),
            define(ModuleDefinitionDispatcher.downloadModule)
        )
    }

    @JvmStatic
    fun define(definition: ModuleDefinitionDispatcher): Module = Module().also { definition.invoke(it) }
}
