package repository

import com.mivovex.android.repository.network.api.service.RankService
import model.HotSearchItem
import org.koin.core.context.GlobalContext

/**
 * Hot-search lists from the rank service, one a source type.
 */
class RankRepository(private val service: Lazy<RankService> = lazy { GlobalContext.get().get<RankService>() }) {
    suspend fun hotSearchList(type: Int): List<HotSearchItem> = service.value.rankList(type)
}
