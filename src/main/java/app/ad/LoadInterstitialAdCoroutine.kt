package app.ad

import a2.AdStates
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The due interstitial is being loaded: the request is served (back to INITIAL). */
class LoadInterstitialAdCoroutine(
    private val model: InterstitialAdViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.adState.value = AdStates.INITIAL
    }
}
