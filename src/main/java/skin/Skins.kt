// QMUISkinValueBuilder (as SkinBuilder), QMUISkinManager members and QMUISkinHelper.setSkinValue under the names the Kotlin files use.
package skin

import android.content.res.Resources
import android.view.View
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/**
 * This is only an alias, so SkinBuilder and QMUISkinValueBuilder are one type and mix freely.
 */
typealias SkinBuilder = QMUISkinValueBuilder

/**
 * AddAttr and attr have the same body: both call custom with the name first and then the
 * attribute.
 */
fun SkinBuilder.addAttr(attr: Int, name: String): SkinBuilder = custom(name, attr)

fun SkinBuilder.attr(attr: Int, name: String): SkinBuilder = custom(name, attr)

fun QMUISkinManager.currentTheme(): Resources.Theme? = currentTheme

/**
 * The arguments are passed straight to defaultHandleSkinAttr in the same order.
 */
fun QMUISkinManager.applyAttr(view: View, theme: Resources.Theme, name: String, attr: Int) =
    defaultHandleSkinAttr(view, theme, name, attr)

/**
 * The lambda wraps block so that its result, of any type, fits the library's callback.
 */
fun applySkin(view: View, block: (SkinBuilder) -> Any?) = QMUISkinHelper.setSkinValue(view) { block(it) }
