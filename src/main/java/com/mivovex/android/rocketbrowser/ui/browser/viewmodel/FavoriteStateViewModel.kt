package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BookmarkRepository

/**
 * Whether the page shown now is a favorite; the favorite check on page finish writes it, and the
 * collect star and the menu's collect item read it.
 */
class FavoriteStateViewModel : ViewModel(), KoinComponent {
    val bookmarkRepository: BookmarkRepository by inject()
    val currentUrl = MutableStateFlow("")
    /** Emits on every check, even an unchanged state: each page load hides the star until it comes. */
    val favoriteStateFlow = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)
}
