package app.dialog

import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import entity.LinkItem

/**
 * The new-link page's add (ActionDispatcher kind 3): puts the link on the home grid, then tells the
 * page it is done.
 */
internal suspend fun addLinkShortCut(fragment: LinkShortCutNewFragment, linkItem: LinkItem, onDone: () -> Unit) {
    (fragment.viewModel.value as ShortCutViewModel).addLink(linkItem)
    onDone()
}
