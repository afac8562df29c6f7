package app.emit

import app.defaults.ModuleDefinitionDispatcher
import org.koin.core.module.Module

/** The view-model module (ActionLambda loads it as SysInfoReportCoroutine.module). */
object SysInfoReportCoroutine {
    @JvmField val module: Module = ModuleHolder.define(ModuleDefinitionDispatcher.viewModelModule)
}
