package startup

import kotlinx.coroutines.CoroutineScope
import logging.Log2
import kotlin.coroutines.Continuation

/** First start-up task: reads the app configuration (channel, ids) from the Koin properties. */
class StartupTask(private val services: AppServices, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = ConfigHolder.config
        Log2.debug("Startup", "channel ${config.channel}")
    }
}
