package history

/**
 * A row of the history list: a date [HeaderItem] or a [HistoryEntry].
 */
interface ListItem
