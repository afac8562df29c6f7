package util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.qmuiteam.qmui.util.QMUIResHelper

/** Theme attribute lookups (QMUIResHelper) and drawable rendering for the skinned views. */
object ResUtils {
    @JvmStatic
    fun getAttrColor(attr: Int, theme: Resources.Theme?): Int = QMUIResHelper.getAttrColor(theme, attr)

    @JvmStatic
    fun getAttrDrawable(context: Context, attr: Int, theme: Resources.Theme?): Drawable? =
        QMUIResHelper.getAttrDrawable(context, theme, attr)

    /** The drawable drawn into a width x height bitmap. */
    @JvmStatic
    fun drawableToBitmap(width: Int, height: Int, drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
