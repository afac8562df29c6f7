package com.mivovex.android.repository.network.api.service

import com.mivovex.android.repository.network.api.model.shortcut.ShortCutCategoryEntry
import com.mivovex.android.repository.network.api.model.shortcut.ShortCutEntry
import retrofit2.http.GET

/**
 * The default home shortcut entries and the link categories of the link-shortcut pages.
 */
interface ShortCutService {
    @GET("shortcut/entries")
    suspend fun shortCutEntries(): List<ShortCutEntry>

    @GET("shortcut/categories")
    suspend fun shortCutCategories(): List<ShortCutCategoryEntry>
}
