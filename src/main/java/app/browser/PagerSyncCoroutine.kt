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
