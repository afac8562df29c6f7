package media

import android.content.Context
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import app.media.query.MediaSelections
import content.ContentData
import java.io.File

/** Media (images or videos) grouped by their folder. */
class MediaFileRepository(private val context: Context) {

    private fun selection(mediaType: Int) = "media_type = ?"

    /** One folder row per folder holding media of [mediaType], with the number of its media. */
    fun directories(mediaType: Int): List<ExplorerItem> =
        MediaSelections.query(context.contentResolver, selection(mediaType), arrayOf(mediaType.toString()))
            .groupBy { File(it.path).parent ?: "/" }
            .map { (dir, files) ->
                val folder = File(dir)
                ContentItem(ContentData(
                    id = dir.hashCode().toLong(), name = folder.name, path = dir, sizeBytes = files.sumOf { it.sizeBytes },
                    modifiedSeconds = files.maxOf { it.modifiedSeconds }, mimeType = "", isDirectory = true, itemCount = files.size
                ))
            }

    /** The media of [mediaType] directly inside [dir], newest first. */
    fun files(dir: String, mediaType: Int): List<ExplorerItem> =
        MediaSelections.query(context.contentResolver, selection(mediaType), arrayOf(mediaType.toString()))
            .filter { File(it.path).parent == dir }
            .map { ContentItem(it) }
}
