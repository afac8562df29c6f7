package app.ad

/** The interstitial is due: the browser screen loads and shows one (InterstitialAdLauncher). */
object AdStateTag : AdState
