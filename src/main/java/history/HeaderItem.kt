package history

/**
 * Date header of the history list.
 */
data class HeaderItem(@JvmField val title: String) : ListItem
