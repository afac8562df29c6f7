package com.mivovex.android.rocketbrowser.ui.browser

import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.ShortCutEntryViewModel

/** The hot-search pages' name for the home page's view model (registered in Koin as ShortCutEntryViewModel). */
typealias HomeViewModel = ShortCutEntryViewModel
