package j1

/**
 * A search engine: engineId 1..6 picks its icon, url holds %s where the words go.
 */
data class SearchEngineItem(
    @JvmField val engineId: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val selected: Boolean = false,
)
