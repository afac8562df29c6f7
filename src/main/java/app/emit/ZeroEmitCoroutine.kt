/*
 * Suspending block that emits the value 0 into the owner's flow.
 */
package app.emit

import kotlinx.coroutines.CoroutineScope

internal class ZeroEmitCoroutine(private val owner: FlowHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flow.emit(0)
    }
}
