/*
 * Range seek bar that takes part in the app's skin system. It offers four default skin keys, each
 * mapped to a theme attribute. When a skin is applied, handle walks each key and restyles the
 * progress, steps, thumb and tick-mark text itself, resolving colors and the thumb drawable from
 * SkinManager's current theme. Keys it does not know go to the skin manager's generic applyAttr.
 */
package com.mivovex.android.rocketbrowser.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.collection.SimpleArrayMap
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.cshzm.hbrowser.R
import com.jaygoo.widget.RangeSeekBar
import skin.SkinHandler
import skin.SkinManager
import skin.applyAttr
import skin.currentTheme
import skinattr.SkinAttrsProvider
import util.ResUtils

class SkinRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeSeekBar(context, attrs), SkinAttrsProvider, SkinHandler {

    /** The thumb's value as a whole number; setting it moves the thumb and tells the listener. */
    var progress: Int
        get() = leftSeekBar.e().toInt()
        set(value) = setProgress(value.toFloat())

    /**
     * Returns the one shared companion map on every call, so any change a caller makes to it
     * affects every instance.
     */
    override fun getDefaultSkinAttrs(): SimpleArrayMap<String, Int> {
        return DefaultAttrs
    }

    override fun handle(
        manager: QMUISkinManager,
        scene: Int,
        theme: Resources.Theme,
        attrs: SimpleArrayMap<String, Int>?
    ) {
        if (attrs == null || attrs.isEmpty()) {
            return
        }
        val size = attrs.size()
        for (index in 0 until size) {
            val key = attrs.keyAt(index)
            val attrId = attrs.valueAt(index)
            when (key) {
                KeyProgressColor -> {
                    // The color comes from SkinManager's current theme, not the theme argument,
                    // which only the else branch uses.
                    val color = ResUtils.getAttrColor(attrId, SkinManager.from(context).currentTheme())
                    // The same color goes to both arguments, so the two progress colors always
                    // match after a skin pass.
                    setProgressColor(color,color)
                }
                KeyStepColor -> {
                    val color = ResUtils.getAttrColor(attrId, SkinManager.from(context).currentTheme())
                    setStepsColor(color)
                }
                KeyThumbDrawable -> {
                    val typedValue = TypedValue()
                    // With no current theme, the safe call skips resolving, resourceId stays 0 and
                    // the thumb is left as it was.
                    SkinManager.from(context).currentTheme()?.resolveAttribute(attrId, typedValue, true)
                    if (typedValue.resourceId != 0) {
                        // Apply the thumb drawable; the thumb size has to be set beforehand.
                        val seekBar = leftSeekBar
                        val resourceId = typedValue.resourceId
                        // Throwing here ends handle, so keys that come later in the map are not
                        // applied in this pass.
                        if (seekBar.q <= 0 || seekBar.r <= 0) {
                            throw IllegalArgumentException("please set thumbWidth and thumbHeight first!")
                        }
                        if (resourceId != 0 && seekBar.f() != null) {
                            seekBar.o = resourceId
                            // B gets the bitmap that ResUtils.drawableToBitmap builds from q, r
                            // and the resolved drawable, and o keeps the matching resource id.
                            seekBar.B = ResUtils.drawableToBitmap(
                                seekBar.q,
                                seekBar.r,
                                seekBar.f().getDrawable(resourceId, null)
                            )
                        }
                    }
                }
                KeyMarkTextColor -> {
                    val color = ResUtils.getAttrColor(attrId, SkinManager.from(context).currentTheme())
                    // Tick mark text uses one color both inside and outside the selected range.
                    setTickMarkTextColor(color)
                    setTickMarkInRangeTextColor(color)
                }
                else -> manager.applyAttr(this, theme, key, attrId)
            }
        }
    }

    companion object {
        const val KeyProgressColor = "progressColor"
        const val KeyStepColor = "stepColor"
        const val KeyThumbDrawable = "thumbDrawable"
        const val KeyMarkTextColor = "markTextColor"

        /**
         * The capacity of 4 matches the four entries, and each key is paired with the theme
         * attribute that handle resolves.
         */
        private val DefaultAttrs = SimpleArrayMap<String, Int>(4).apply {
            put(KeyProgressColor, R.attr.app_skin_range_seek_bar_progress_color)
            put(KeyStepColor, R.attr.app_skin_range_seek_bar_step_color)
            put(KeyThumbDrawable, R.attr.app_skin_range_seek_bar_thumb_drawable)
            put(
                KeyMarkTextColor, R.attr.app_skin_range_seek_bar_mark_text_color
            )
        }
    }
}
