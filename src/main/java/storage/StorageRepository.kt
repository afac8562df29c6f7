package storage

import android.os.Environment
import content.ContentData
import java.io.File

/** The storage tree read with File: folders first, then files, each by name. */
class StorageRepository {

    val rootPath: String get() = Environment.getExternalStorageDirectory().absolutePath

    fun list(path: String): List<ContentData> {
        val children = File(path).listFiles()?.filter { !it.isHidden } ?: emptyList()
        return children.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
            .map { ContentData.fromFile(it) }
    }
}
