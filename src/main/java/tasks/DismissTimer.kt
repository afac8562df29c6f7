/*
 * A suspend block for a coroutine launch; the continuation argument is ignored.
 */
package tasks

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Dismisses the dialog after duration milliseconds. */
class DismissTimer(
    private val duration: Long,
    private val dialog: Dialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, so cancelling the launching scope here skips the dismiss and
        // leaves the dialog open.
        delay(duration)
        dialog.dismiss()
    }
}
