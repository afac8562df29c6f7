package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/*
 * The BrowserViewModel flows four of the launcher's collectors read, and the steps they run. No file
 * produces these values and none says what the steps change, so each flow emits nothing and each step
 * does nothing; the collectors stay started, as the launcher starts them.
 */

/** Read by BrowserFragmentCollector; each emission reruns [collectFragmentState]. */
val BrowserViewModel.fragmentState: Flow<Unit> get() = emptyFlow()

/** Read by FragmentFlowCollector: lists handed to [populateTabs]. */
val BrowserViewModel.itemsFlow: Flow<List<Any>> get() = emptyFlow()

/** Read by FragmentOptionsCollector: flags handed to [setupCompactMode]. */
val BrowserViewModel.optionsFlow: Flow<Boolean> get() = emptyFlow()

/** Read by FragmentRCollector: tabs handed to [syncDownloadStatus]. */
val BrowserViewModel.tabFlow: Flow<Any?> get() = emptyFlow()

@Suppress("UnusedReceiverParameter")
fun BrowserViewModel.collectFragmentState() {
}

@Suppress("UNUSED_PARAMETER")
internal fun populateTabs(fragment: BrowserFragment, list: List<Any>) {
}

@Suppress("UNUSED_PARAMETER")
internal fun setupCompactMode(fragment: BrowserFragment, enable: Boolean) {
}

@Suppress("UNUSED_PARAMETER")
internal fun syncDownloadStatus(fragment: BrowserFragment, tab: Any?) {
}

/** What FragmentStartedCollector runs while the fragment is started: the home page's data (initData). */
internal suspend fun collectFragmentStartedItems(fragment: BrowserFragment) = initData(fragment)

/** Read by BrowserFragmentStateCollector; the Baidu marquee's list itself comes through [initData]. */
val BrowserViewModel.marqueeFlow: Flow<List<Any>> get() = emptyFlow()
