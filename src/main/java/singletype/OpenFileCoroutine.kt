package singletype

import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity
import content.ContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Opens an image in the preview with its neighbours: the images of its folder, gathered off the
 * main thread, by name. A missing file reloads the list instead.
 */
class OpenFileCoroutine(
    private val activity: SingleTypeFilesActivity,
    private val fileItem: ContentData,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fileItem.file.exists()) {
            activity.reload()
            return
        }
        val images = withContext(Dispatchers.IO) { ContentData.imagesBeside(fileItem) }
        ab.a_2.openImagePreview(activity, images, images.firstOrNull { it.path == fileItem.path } ?: fileItem)
    }
}
