package searchlistener

/** The search page's answer to a tap on the current page's URL row. */
interface CurrentUrlCallback {
    fun onCurrentUrlClick(url: String)
}
