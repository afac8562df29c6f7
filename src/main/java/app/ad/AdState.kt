package app.ad

/** What the interstitial's ui state (InterstitialAdViewModel.uiState) emits to the browser screen. */
sealed interface AdState
