package app.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs action once the fragment is at least STARTED: at once when it already is, else when it gets there. */
class LifecycleActionCoroutine(
    private val fragment: Fragment,
    private val action: () -> Unit,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.withStarted { action() }
    }
}
