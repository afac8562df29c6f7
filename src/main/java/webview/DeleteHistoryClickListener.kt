package webview

import android.webkit.DownloadListener
import android.webkit.URLUtil
import download.DownloadManager
import org.koin.core.context.GlobalContext

/**
 * The WebView's download listener: a file the page starts to download goes to the app's
 * DownloadManager, named as the server or the URL suggests.
 */
class DeleteHistoryClickListener : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        GlobalContext.get().get<DownloadManager>().enqueue(url, fileName, mimetype)
    }
}
