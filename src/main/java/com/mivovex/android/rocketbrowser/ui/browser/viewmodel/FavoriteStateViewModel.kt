package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the page shown now is a favorite; the favorite check on page finish writes it, and the
 * collect star and the menu's collect item read it.
 */
class FavoriteStateViewModel : ViewModel() {
    val currentUrl = MutableStateFlow("")
    val favoriteState = MutableStateFlow(false)
}
