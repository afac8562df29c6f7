package handlers

import callback.ConfirmCallback
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * A no-argument callback, by kind: 7 runs the wrapped () -> Unit (the new-link page's add is done),
 * 8 redraws the dots of the indicator when its pager's data set changes.
 */
class DialogCallback(val target: Any?, val kind: Int) : ConfirmCallback {
    override fun invoke() {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            else -> {
                val indicator = target as BaseDotsIndicator
                indicator.post { indicator.refreshDots() }
            }
        }
    }
}
