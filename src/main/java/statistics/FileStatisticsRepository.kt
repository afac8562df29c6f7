/*
 * Every count and query goes through MediaSelections with the context's content resolver, each
 * pairing a selection with its arguments. Documents and others both pass DOCUMENT_MIME_TYPES.
 * Folder lookups add a LIKE test on the _data path. The files function chooses the selection by
 * StorageStatisticsItem type, and any unmatched type falls to the others selection.
 */
package statistics

import android.content.Context
import app.media.query.MediaSelections
import content.ContentData

/** Counts and lists the MediaStore files of each type. */
class FileStatisticsRepository(private val context: Context) {
    /**
     * This is a getter, so the resolver is read from the context on each call rather than held.
     */
    private val resolver get() = context.contentResolver

    fun countImages(): Int = MediaSelections.count(resolver, MediaSelections.IMAGE_SELECTION, null)
    fun countVideos(): Int = MediaSelections.count(resolver, MediaSelections.VIDEO_SELECTION, null)
    fun countAudios(): Int = MediaSelections.count(resolver, MediaSelections.AUDIO_SELECTION, null)
    fun countDocuments(): Int = MediaSelections.count(resolver, MediaSelections.DOCUMENT_SELECTION, MediaSelections.DOCUMENT_MIME_TYPES)
    fun countOthers(): Int = MediaSelections.count(resolver, MediaSelections.OTHER_SELECTION, MediaSelections.DOCUMENT_MIME_TYPES)

    /** Files matching [selection] under a folder named [dir] anywhere on the storage. */
    fun countFiles(selection: String, dir: String): Int =
        MediaSelections.count(resolver, "$selection AND _data LIKE ?", arrayOf("%/$dir/%"))

    /** The files of one StorageStatisticsItem type, newest first. */
    fun files(type: Int): List<ContentData> = when (type) {
        StorageStatisticsItem.IMAGES -> MediaSelections.query(resolver, MediaSelections.IMAGE_SELECTION, null)
        StorageStatisticsItem.VIDEO -> MediaSelections.query(resolver, MediaSelections.VIDEO_SELECTION, null)
        StorageStatisticsItem.AUDIO -> MediaSelections.query(resolver, MediaSelections.AUDIO_SELECTION, null)
        StorageStatisticsItem.DOCUMENTS -> MediaSelections.query(resolver, MediaSelections.DOCUMENT_SELECTION, MediaSelections.DOCUMENT_MIME_TYPES)
        // The pattern "%/Tencent/%" matches a path with a folder named Tencent anywhere in it,
        // such as /storage/emulated/0/Tencent/QQfile/a.jpg, but not
        // /storage/emulated/0/TencentFiles/a.jpg.
        StorageStatisticsItem.TENCENT -> MediaSelections.query(resolver, MediaSelections.SUPPORTED_SELECTION + " AND _data LIKE ?", arrayOf("%/Tencent/%"))
        else -> MediaSelections.query(resolver, MediaSelections.OTHER_SELECTION, MediaSelections.DOCUMENT_MIME_TYPES)
    }
}
