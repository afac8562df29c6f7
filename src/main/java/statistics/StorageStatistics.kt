package statistics

/** Used and total bytes of the primary storage, with one item per file type. */
data class StorageStatistics(
    @JvmField val items: List<StorageStatisticsItem>,
    @JvmField val usedSize: Long,
    @JvmField val totalSize: Long
)
