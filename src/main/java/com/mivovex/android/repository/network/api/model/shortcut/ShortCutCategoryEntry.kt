package com.mivovex.android.repository.network.api.model.shortcut

import entity.LinkItem

/**
 * A link category with its links as the shortcut service sends it.
 */
data class ShortCutCategoryEntry(
    val id: Int = 0,
    val title: String = "",
    val sort: Int = 0,
    val links: List<LinkItem> = emptyList(),
)
