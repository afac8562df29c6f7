package scaling

import coil.size.Dimension
import coil.size.Scale

object ScaleUtils {
    /** A pixel dimension as is; an undefined one is the extreme that lets the scale decide. */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int {
        if (dimension is Dimension.Pixels) return dimension.px
        return when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
