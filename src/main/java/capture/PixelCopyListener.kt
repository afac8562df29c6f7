package capture

import android.graphics.Bitmap
import android.view.PixelCopy

/** Hands the copied bitmap to callback once PixelCopy succeeds; a failed copy calls nothing. */
class PixelCopyListener(
    private val bitmap: Bitmap,
    private val callback: (Bitmap) -> Unit
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            callback.invoke(bitmap)
        }
    }
}
