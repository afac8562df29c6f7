package app.search.callbacks

import androidx.room.CoroutinesRoom
import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import query.DaoCallable

/**
 * Runs query 5 of the repository's DAO inside a Room transaction.
 */
suspend fun SearchHistoryLoader(viewModel: SearchViewModel) {
    val repository = viewModel.getRepository()
    val dao = repository.dao.value
    // true runs the callable in a transaction; 5 selects the DaoCallable query.
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 5))
}
