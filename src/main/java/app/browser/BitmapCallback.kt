/*
 * Bitmap handler for a BrowserFragment that records each incoming bitmap on the fragment and then
 * forwards it to the wrapped callback.
 */
package app.browser

import android.graphics.Bitmap
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

class BitmapCallback(
    private val fragment: BrowserFragment,
    private val callback: (Bitmap) -> Unit,
    private val kind: Int
) : (Bitmap) -> Unit {

    /**
     * Whatever kind holds, previousBitmap is set and backHandled cleared before callback runs, so
     * both fields already reflect this bitmap when the callback is invoked.
     */
    override fun invoke(bitmap: Bitmap) {
        when (kind) {
    
            0 -> {
        fragment.previousBitmap = bitmap
        fragment.backHandled = false
        callback.invoke(bitmap)
            }
    
            else -> {
        fragment.previousBitmap = bitmap
        fragment.backHandled = false
        callback.invoke(bitmap)
            }
        }
    }
}
