package util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.qmuiteam.qmui.util.QMUIResHelper

/**
 * Theme attribute lookups for the skinned views (QMUIResHelper), and a drawable drawn into a bitmap
 * of a given size.
 */
object ResUtils {
    /** The color [attr] names in [theme] (0 without a theme). */
    @JvmStatic
    fun getAttrColor(attr: Int, theme: Resources.Theme?): Int =
        if (theme == null) 0 else QMUIResHelper.getAttrColor(theme, attr)

    /** The drawable [attr] names in [theme], or null. */
    @JvmStatic
    fun getAttrDrawable(context: Context, attr: Int, theme: Resources.Theme?): Drawable? =
        QMUIResHelper.getAttrDrawable(context, theme ?: context.theme, attr)

    /** [drawable] drawn at [width] x [height] (null for no drawable). */
    @JvmStatic
    fun drawableToBitmap(width: Int, height: Int, drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
