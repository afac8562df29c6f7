package model

/**
 * One hot-search word as the rank service sends it. source is the list it comes from (1 Weibo,
 * 5 Toutiao, ...); url may be empty, the title is then searched.
 */
data class HotSearchItem(
    @JvmField val title: String = "",
    @JvmField val url: String? = null,
    @JvmField val source: Int = 0,
    @JvmField val hot: Long = 0,
)
