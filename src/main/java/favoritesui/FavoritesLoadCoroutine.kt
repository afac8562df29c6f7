/*
 * Coroutine body for the favorites page that suspends in repeatOnLifecycle on the fragment's view
 * lifecycle. On each start it launches FavoritesInitHandler through EffectUtils in that block's
 * scope.
 */
package favoritesui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.favorites.FavoritesInitHandler
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment
import com.qmuiteam.qmui.arch.effect.EffectUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the favorites page's collectors (edit state and list) while its view is started.
 */
class FavoritesLoadCoroutine(private val fragment: FavoritesFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled on stop and runs again on the next start. invoke returns only
        // when the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EffectUtils.launch(this, null, 0, FavoritesInitHandler(fragment, null), 3)
        }
    }
}
