package compat

import org.koin.core.context.GlobalContext

/** The app's short name for the privacy greeting (app_config.properties "short_app_name"), or "". */
object CompatHelper {
    const val SHORT_APP_NAME = "short_app_name"

    @JvmStatic
    fun getShortName(): String = GlobalContext.getOrNull()?.getProperty(SHORT_APP_NAME, "") ?: ""
}
