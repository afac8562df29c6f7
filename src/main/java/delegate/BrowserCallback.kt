package delegate

import org.koin.core.scope.Scope as AdController

/**
 * Implemented by the browser fragment: hands its ad controller to whoever shows its ads.
 */
interface BrowserCallback {
    fun getAdController(): AdController
}
