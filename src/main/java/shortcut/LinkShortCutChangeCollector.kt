package shortcut

import androidx.fragment.app.Fragment
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import entity.LinkItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tapped link goes on the home grid, or off it when the grid holds it already. The page is the
 * links-by-category page or the new-link page; both share the activity's ShortCutViewModel.
 */
class LinkShortCutChangeCollector(
    private val fragment: Fragment,
    private val shortCut: LinkItem,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = if (fragment is LinkShortCutFragment) fragment.viewModel.value
            else (fragment as LinkShortCutNewFragment).viewModel.value
        (viewModel as ShortCutViewModel).toggleLink(shortCut)
    }
}
