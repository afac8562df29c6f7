/*
 * Every five seconds, moves the pager to the next page on the main dispatcher, looping forever; a
 * null pager counts as page 0.
 */
package app.browser

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PagerAutoScroller(pager: ViewPager2?, tabs: ArrayList<*>) {
    while (true) {
        Thread.sleep(5000)
        val indexRef = Ref.IntRef()
        indexRef.element = pager?.currentItem ?: 0
        // With 3 tabs, page 2 wraps to 0.
        if (indexRef.element == tabs.size - 1) {
            indexRef.element = 0
        } else {
            indexRef.element++
        }
        withContext(Dispatchers.Main) {
            PagerScrollAction(pager, indexRef)
        }
    }
}
