package unnamed

import callback.ConfirmCallback

/**
 * The callback that does nothing: a sheet's dismiss with nothing to follow, the interstitial's
 * "no ad" case, a cancel button.
 */
object DefaultCallback : ConfirmCallback {
    @JvmField
    val instance: DefaultCallback = this

    @JvmField
    val interstitialCallback: DefaultCallback = this

    override fun invoke() {
    }
}
