package a2

import kotlin.coroutines.Continuation

/**
 * Folds (loadCount, adState, showCount) into the request state the screen follows: a request stands
 * while it is unserved. The counts (finished pages, asks) don't gate it: each ask leads to one request.
 */
class AdUiStateCombiner(continuation: Continuation<Unit>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(loadCount: Any?, adState: Any?, showCount: Any?): Any? =
        if (adState == AdStates.REQUESTED) AdStates.REQUESTED else AdStates.INITIAL
}
