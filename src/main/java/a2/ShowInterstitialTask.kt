/*
 * Marks an interstitial as wanted: with adState at REQUESTED, AdUiStateCombiner passes REQUESTED
 * on and AdUiStateTransform emits AdStateTag for it.
 */
package a2

import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** loadInterstitial(true): asks for an interstitial. */
class ShowInterstitialTask(
    private val model: InterstitialAdViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.adState.value = AdStates.REQUESTED
    }
}
