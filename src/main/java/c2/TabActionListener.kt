package c2

/**
 * The tab preview's actions on one tab card: open it or close it.
 */
interface TabActionListener {
    fun onTabClick(tab: TabItem)
    fun onTabClose(tab: TabItem)
}
