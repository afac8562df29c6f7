package callback

/** The search page's answers to its history chips: search a word, delete one, delete all, enter delete mode. */
interface SearchHistoryCallback {
    fun onSearchHistoryClick(keyword: String)
    fun onSearchHistoryDelete(keyword: String)
    fun onSearchHistoryDeleteAll()
    fun onSearchHistoryDeleteMode()
}
