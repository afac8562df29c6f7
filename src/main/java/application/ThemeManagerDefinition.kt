/*
 * Koin definition building ThemeManager from Koin's Android context, which must be set at startup.
 */
package application

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import theme.ThemeManager

object ThemeManagerDefinition {
    @JvmField val instance: Scope.(ParametersHolder) -> ThemeManager = { ThemeManager(androidContext()) }
}
