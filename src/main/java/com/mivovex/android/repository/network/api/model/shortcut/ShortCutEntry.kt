package com.mivovex.android.repository.network.api.model.shortcut

/**
 * A home shortcut entry as the shortcut service sends it (type 1 link, 2 favorites, 3 history).
 */
data class ShortCutEntry(
    val id: Int = 0,
    val title: String = "",
    val url: String = "",
    val icon: String? = null,
    val type: Int = 1,
)
