package startup

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the dark-mode setting for App.onConfigurationChanged (2 follows the system). */
class OaidCallback(private val application: Application, completion: Continuation<*>?) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? = PostSkinSetupTask.darkMode()
}
