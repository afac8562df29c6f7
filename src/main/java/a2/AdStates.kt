package a2

/** The interstitial's request state in InterstitialAdViewModel.adState. */
enum class AdStates {
    /** Nothing asked for, or the last request served. */
    INITIAL,
    /** A search or an opened favorite asked for an interstitial (loadInterstitial(true)). */
    REQUESTED
}
