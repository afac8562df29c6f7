package a2

import app.ad.AdStateTag
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The ui state emits AdStateTag (show an interstitial) for each standing request, nothing otherwise. */
class AdUiStateTransform(continuation: Continuation<Unit>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state == AdStates.REQUESTED) collector.emit(AdStateTag)
    }
}
