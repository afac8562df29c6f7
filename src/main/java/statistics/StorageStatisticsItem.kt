package statistics

import com.cshzm.hbrowser.R

/**
 * One cell of the statistics grid: a file type with its title, icon and file count. [type] is one
 * of the constants below, or R.id.storage_type_external for the storage tree (shown without a
 * count).
 */
data class StorageStatisticsItem(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val count: Int,
    @JvmField val sizeBytes: Long = 0L
) {
    companion object {
        const val IMAGES = 0
        const val VIDEO = 1
        const val AUDIO = 2
        const val DOCUMENTS = 3
        const val TENCENT = 4
        const val OTHER = 5

        @JvmStatic fun titleOf(type: Int): String = when (type) {
            IMAGES -> "图片"
            VIDEO -> "视频"
            AUDIO -> "音频"
            DOCUMENTS -> "文档"
            TENCENT -> "腾讯文件"
            OTHER -> "其他"
            else -> "手机存储"
        }

        @JvmStatic fun iconOf(type: Int): Int = when (type) {
            AUDIO -> R.drawable.icon_audio_default
            DOCUMENTS -> R.drawable.icon_file_word
            IMAGES, VIDEO, OTHER -> R.drawable.icon_file_default
            else -> R.drawable.icon_storage_dir
        }

        /** An item of [type] with its own title and icon; [sizeBytes] and [flags] are not shown. */
        @JvmStatic fun withSize(type: Int, sizeBytes: Long, flags: Int, count: Int): StorageStatisticsItem =
            StorageStatisticsItem(type, titleOf(type), iconOf(type), count, sizeBytes)
    }
}
