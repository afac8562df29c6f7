/*
 * Smooth-scrolls the pager to the ref's index; a null pager is ignored.
 */
package app.browser

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal fun PagerScrollAction(pager: ViewPager2?, indexRef: Ref.IntRef) {
    pager?.setCurrentItem(indexRef.element, true)
}
