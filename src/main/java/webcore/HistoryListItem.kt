package webcore

/**
 * One row of the back/forward list built on page finish: a fixed header first, then the pages.
 */
sealed interface HistoryListItem

/** The fixed first row of the back/forward list. */
object HistoryHeader : HistoryListItem

/** One page of the WebView's back/forward list. */
data class HistoryItem(val title: String?, val url: String?) : HistoryListItem
