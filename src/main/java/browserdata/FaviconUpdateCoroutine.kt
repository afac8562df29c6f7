package browserdata

import android.graphics.Bitmap
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import kotlinx.coroutines.CoroutineScope

/** Stores a page's favicon, received after the page was recorded, on its history entry. */
class FaviconUpdateCoroutine(
    private val model: BrowserViewModel,
    private val url: String,
    private val icon: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.historyRepository.updateIcon(url, icon.toBase64Icon())
    }
}
