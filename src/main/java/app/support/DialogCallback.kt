package app.support

import callback.ConfirmCallback
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * A no-argument callback picked by kind: 7 runs the wrapped () -> Unit (a dialog's "done"),
 * 8 redraws the dots of the wrapped indicator when its pager's data changes.
 */
class DialogCallback(val target: Any?, val kind: Int) : ConfirmCallback {
    override fun invoke() {
        when (kind) {
            8 -> (target as BaseDotsIndicator).refreshDots()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
