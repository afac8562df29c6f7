/*
 * On a click, sets the left compound drawable of three text views, and the mode picks which
 * drawable each view receives. The holders are read when the click happens, not when the handler
 * is built, so any changes the creating code makes to them are picked up.
 */
package app.settings

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

// Which holder carries a text view and which a drawable depends on the mode
internal class ToggleIconClickHandler(
    private val textViewLeft: Ref.ObjectRef<*>,
    private val drawableLeft: Ref.ObjectRef<*>,
    private val textViewRight: Ref.ObjectRef<*>,
    private val drawableRight: Ref.ObjectRef<*>,
    private val textViewBottom: Ref.ObjectRef<*>,
    private val mode: Int
) : Function1<Any, Unit> {
    /**
     * The clicked view is only cast, and no branch uses it.
     */
    override fun invoke(o: Any) {
        this.invoke(o as View)
    }

    /**
     * Each setCompoundDrawablesWithIntrinsicBounds call passes null for top, right and bottom, so
     * it clears any drawables already on those sides.
     */
    fun invoke(it: View) {
        when (mode) {
            // In mode 1, the left and bottom views get the left drawable, and the right view gets
            // the right drawable.
            1 -> {
                (textViewLeft.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft.element as Drawable?, null, null, null)
                (textViewRight.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableRight.element as Drawable?, null, null, null)
                (textViewBottom.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft.element as Drawable?, null, null, null)
            }
            // In mode 0, the left view gets the left drawable, and the right and bottom views get
            // the right drawable.
            0 -> {
                (textViewLeft.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft.element as Drawable?, null, null, null)
                (textViewRight.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableRight.element as Drawable?, null, null, null)
                (textViewBottom.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableRight.element as Drawable?, null, null, null)
            }
            else -> {
                (textViewLeft.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft.element as Drawable?, null, null, null)
                (textViewRight.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft.element as Drawable?, null, null, null)
                (drawableRight.element as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(textViewBottom.element as Drawable?, null, null, null)
            }
        }
    }
}
