package browserdata

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** The favicon as Base64 PNG, the form history and favorites keep their icons in. */
fun Bitmap?.toBase64Icon(): String? {
    if (this == null || isRecycled) return null
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
