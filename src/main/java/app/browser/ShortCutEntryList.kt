package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import entity.ShortCutEntryItem

/**
 * On each change of the shortcut grid: seeds it from the shortcut service the first time
 * (ShortCutEntryViewModel.loadShortCutEntry stores the defaults once); a failure shows its message.
 */
internal suspend fun collectShortCutEntryList(fragment: BrowserFragment) = loadShortCut(fragment, ShortCutEntryItem())
