/*
 * Builds SQL selections over the MediaStore files table and runs the explorer's two queries: a row
 * count and a list of ContentData. The document selection uses one ? per MIME type.
 * OTHER_SELECTION embeds it, so with either selection the caller passes DOCUMENT_MIME_TYPES as the
 * arguments.
 */
package app.media.query

import android.content.ContentResolver
import android.provider.MediaStore
import content.ContentData

/**
 * MediaStore selections of the explorer and the one query they share. Values go in as selection
 * arguments.
 */
object MediaSelections {
    /**
     * The external volume's files table holds images, audio, video and other files together, so
     * media_type filters split them.
     */
    @JvmField val FILES_URI = MediaStore.Files.getContentUri("external")

    /** Every row that is a file, not a folder (MTP format 0x3001 marks folders). */
    const val SUPPORTED_SELECTION = "format != 12289"
    /**
     * media_type values follow MediaStore's constants: 1 image, 2 audio, 3 video.
     */
    const val IMAGE_SELECTION = "media_type = 1"
    const val AUDIO_SELECTION = "media_type = 2"
    const val VIDEO_SELECTION = "media_type = 3"

    /**
     * Ten types, so DOCUMENT_SELECTION has ten placeholders in this order.
     */
    @JvmField val DOCUMENT_MIME_TYPES = arrayOf(
        "application/pdf", "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain", "application/rtf", "text/csv"
    )

    /**
     * One ? per type, joined by commas: three types give "mime_type IN (?,?,?)".
     */
    @JvmStatic fun mimeIn(mimeTypes: Array<String>): String =
        "mime_type IN (" + mimeTypes.joinToString(",") { "?" } + ")"

    /**
     * The argument array must supply one value per placeholder, here the ten entries of
     * DOCUMENT_MIME_TYPES.
     */
    @JvmField val DOCUMENT_SELECTION = mimeIn(DOCUMENT_MIME_TYPES)

    /** Files that are neither images, audio, video nor documents. */
    @JvmField val OTHER_SELECTION = "$SUPPORTED_SELECTION AND media_type NOT IN (1,2,3) AND NOT ($DOCUMENT_SELECTION)"

    /**
     * This order fixes the column indexes that query reads: 0 id, 1 name, 2 path, 3 size, 4
     * modified, 5 MIME, 6 duration, 7 pending.
     */
    private val PROJECTION = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.IS_PENDING
    )

    /**
     * Projects only _ID, since only the row count is read; a null cursor from the resolver counts
     * as 0.
     */
    @JvmStatic fun count(resolver: ContentResolver, selection: String, args: Array<String>?): Int =
        resolver.query(FILES_URI, arrayOf(MediaStore.MediaColumns._ID), selection, args, null)?.use { it.count } ?: 0

    /** The rows as ContentData, newest first; [limit] 0 means all. */
    @JvmStatic fun query(resolver: ContentResolver, selection: String, args: Array<String>?, limit: Int = 0): List<ContentData> {
        val result = ArrayList<ContentData>()
        // Sorted by modification time, descending; use closes the cursor even if reading a row
        // throws.
        resolver.query(FILES_URI, PROJECTION, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use { c ->
            while (c.moveToNext() && (limit == 0 || result.size < limit)) {
                // Rows without a path are skipped and do not count toward the limit.
                val path = c.getString(2) ?: continue
                // A null name falls back to the path's last segment ("/sdcard/a/b.pdf" gives
                // "b.pdf"), and a null MIME type becomes empty. A row still pending is marked
                // ignoreClick.
                result.add(ContentData(
                    id = c.getLong(0),
                    name = c.getString(1) ?: path.substringAfterLast('/'),
                    path = path,
                    sizeBytes = c.getLong(3),
                    modifiedSeconds = c.getLong(4),
                    mimeType = c.getString(5) ?: "",
                    duration = c.getLong(6),
                    ignoreClick = c.getInt(7) != 0
                ))
            }
        }
        // Empty when the resolver returns no cursor.
        return result
    }
}
