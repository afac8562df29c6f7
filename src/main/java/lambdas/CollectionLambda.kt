package lambdas

import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel
import kotlinx.coroutines.flow.Flow
import repository.BookmarkRepository
import repository.BrowserHistoryRepository
import kotlin.coroutines.Continuation

/**
 * Turns a query into the list it shows, by kind: 7 history entries of the history view model,
 * 8 favorites of the favorites view model. A null or blank query lists everything.
 */
class CollectionLambda(private val kind: Int, private val owner: Any, continuation: Continuation<*>?) : suspend (Any?) -> Flow<List<*>> {
    override suspend fun invoke(query: Any?): Flow<List<*>> {
        val words = (query as String?)?.trim()
        return when (kind) {
            7 -> {
                val repository = (owner as BrowserHistoryViewModel).lazyComponent.value as BrowserHistoryRepository
                if (words.isNullOrEmpty()) repository.history() else repository.search(words)
            }
            else -> {
                val repository = (owner as FavoritesViewModel).lazyComponent.value as BookmarkRepository
                if (words.isNullOrEmpty()) repository.favorites() else repository.search(words)
            }
        }
    }
}
