package com.mivovex.android.repository.network.api.service

import model.HotSearchItem
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Hot-search lists, one a source type (1 Weibo, 2, 5 Toutiao, 10, ...).
 */
interface RankService {
    @GET("rank/list")
    suspend fun rankList(@Query("type") type: Int): List<HotSearchItem>
}
