package installed

import android.content.Context
import android.os.Environment
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import app.files.FileHelpers
import content.ContentData
import java.io.File

/**
 * The files an app keeps in its folders on the storage (for example Tencent/QQfile_recv), read
 * with File; [installedLabel] reads the app's name from the PackageManager.
 */
class InstalledAppRepository(private val context: Context) {

    /** Files under [dirs] (relative to the primary storage) of one load type, newest first. */
    fun files(dirs: Array<String>, loadType: Int): List<ExplorerItem> {
        val root = Environment.getExternalStorageDirectory()
        return dirs.flatMap { FileHelpers.listFilesRecursive(File(root, it), null, true).filterIsInstance<File>() }
            .filter { it.isFile }
            .map { ContentData.fromFile(it) }
            .filter { matches(it, loadType) }
            .sortedByDescending { it.modifiedSeconds }
            .map { ContentItem(it) }
    }

    fun installedLabel(packageName: String): String? = runCatching {
        val pm = context.packageManager
        pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
    }.getOrNull()

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_DOCUMENT = 3
        const val TYPE_OTHER = 4
        @JvmField val TITLES = arrayOf("全部", "图片", "视频", "文档", "其他")

        fun matches(data: ContentData, loadType: Int): Boolean = when (loadType) {
            TYPE_IMAGE -> data.isImage()
            TYPE_VIDEO -> data.isVideo()
            TYPE_DOCUMENT -> data.mimeType in app.media.query.MediaSelections.DOCUMENT_MIME_TYPES
            TYPE_OTHER -> !data.isImage() && !data.isVideo() && data.mimeType !in app.media.query.MediaSelections.DOCUMENT_MIME_TYPES
            else -> true
        }
    }
}
