package app.browser

import androidx.viewpager2.widget.ViewPager2
import b9.m0_2
import kotlinx.coroutines.withContext

/**
 * Constructs PagerAutoScroller inside m0_2.b, so construction runs on that context.
 */
internal suspend fun syncPager(pager: ViewPager2, list: ArrayList<Any>) {
    withContext(m0_2.b) { PagerAutoScroller(pager, list) }
}

/** The launcher's form: created with (pager, pages, null) and launched as a block; auto-advances the pager. */
class PagerSyncCoroutine(private val pager: ViewPager2?, private val list: ArrayList<*>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = withContext(m0_2.b) { PagerAutoScroller(pager, list) }
}
