/*
 * Collects one of four hot search lists from a HotSearchK2Fragment's lazily created view model and
 * hands every emitted list to the updater paired with that list.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import model.HotSearchItem

@Suppress("UNCHECKED_CAST")
class HotSearchK2Collector(
    private val fragment: HotSearchK2Fragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val sourceType = fragment.sourceType
        // Reading value creates the view model on first access, which happens only inside the
        // chosen branch.
        val lazyViewModel = fragment.lazyViewModel
        // The source type picks which hot search list the fragment follows
        when (sourceType) {
            1 -> lazyViewModel.value.primaryHotList.collectLatest(HotSearchK2TopUpdater(fragment, null) as suspend (List<HotSearchItem>) -> Unit)

            2 -> lazyViewModel.value.secondaryHotList.collectLatest(HotSearchK2TopCollector(fragment, null) as suspend (List<HotSearchItem>) -> Unit)

            // 5 follows extraHotList; any other value, for example 3, falls to the else branch and
            // defaultHotList.
            5 -> lazyViewModel.value.extraHotList.collectLatest(HotSearchK2TopRefresher(fragment, null) as suspend (List<HotSearchItem>) -> Unit)

            else -> lazyViewModel.value.defaultHotList.collectLatest(HotSearchK2Update(fragment, null) as suspend (List<HotSearchItem>) -> Unit)
        }
    }
}
