/*
 * Koin definition that creates a new ApplicationScope every time the lambda runs.
 */
package application

import coroutine.ApplicationScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationScopeDefinition {
    @JvmField val instance: Scope.(ParametersHolder) -> ApplicationScope = { ApplicationScope() }
}
