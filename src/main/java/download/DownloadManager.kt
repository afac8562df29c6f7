/*
 * Builds one request per call and hands it to the system download service, returning the id that
 * service assigns.
 */
package download

import android.content.Context
import android.net.Uri
import android.os.Environment

/** Hands downloads to the system download manager, saved under Downloads. */
class DownloadManager(val context: Context) {
    fun enqueue(url: String, fileName: String, mimeType: String?): Long {
        val request = android.app.DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The platform class is named in full because this class has the same simple name.
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        return manager.enqueue(request)
    }
}
