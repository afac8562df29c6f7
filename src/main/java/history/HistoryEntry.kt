package history

import data.HistoryData

/**
 * One visited page in the history list.
 */
data class HistoryEntry(@JvmField val data: HistoryData) : ListItem
