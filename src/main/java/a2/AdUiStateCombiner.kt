package a2

import kotlin.coroutines.Continuation

/**
 * Folds (loadCount, adState, showCount) into the request state the screen follows: a request stands
 * while it is unserved and there have been more asks (showCount) than loads (loadCount).
 */
class AdUiStateCombiner(continuation: Continuation<Unit>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(loadCount: Any?, adState: Any?, showCount: Any?): Any? =
        if (adState == AdStates.REQUESTED && (showCount as Int) > (loadCount as Int)) AdStates.REQUESTED else AdStates.INITIAL
}
