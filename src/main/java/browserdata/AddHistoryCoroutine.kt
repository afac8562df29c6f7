/*
 * A suspend function object: invoking it in a coroutine scope stores the page's title, URL and
 * Base64 favicon through the view model's history repository.
 */
package browserdata

import android.graphics.Bitmap
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import kotlinx.coroutines.CoroutineScope

/** Records a finished page in the browsing history. */
class AddHistoryCoroutine(
    private val model: BrowserViewModel,
    private val title: String,
    private val url: String,
    private val favicon: Bitmap?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or recycled favicon gives a null icon.
        model.historyRepository.addHistory(title, url, favicon.toBase64Icon())
    }
}
