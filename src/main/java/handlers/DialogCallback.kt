package handlers

import callback.ConfirmCallback
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * An argument-free action chosen by kind: kind 7 calls the wrapped callback, kind 8 redraws the
 * dots of the indicator it holds (the pager's data changed).
 */
class DialogCallback(private val target: Any?, private val kind: Int) : ConfirmCallback {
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
