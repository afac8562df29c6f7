/*
 * Serves as a one-argument function whose behavior depends on kind, and the companion holds ready
 * instances. Kinds 1 and 3 to 18 treat the argument as a SkinBuilder and register view attributes
 * mapped to theme attributes through updateDrawerState, which switches on the same kind. Kinds 0
 * and 2 cast the argument and return Unit. Kinds 19 to 25 return the argument, a null test, a
 * cast, or null. Any other kind returns a KClass's full name.
 */
package app.dialog

import skin.SkinBuilder
import skin.addAttr
import com.cshzm.hbrowser.R
import kotlin.reflect.KClass
import org.koin.ext.getFullName

class SkinApplier(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * A cast to the wrong type throws ClassCastException, so the argument must match its kind's
     * expected type. Even kinds 0, 2 and 25, which discard the value, still check it.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                p1 as () -> Unit
                return Unit
            }
            2 -> {
                (p1 as Number).toInt()
                return Unit
            }
            1, in 3..18 -> {
                updateDrawerState(p1 as SkinBuilder)
                return Unit
            }
            19 -> {
                return p1
            }
            20 -> return p1 == null
            21 -> return p1 as String
            22 -> {
                // The safe cast returns null instead of throwing when the argument is not of that
                // type.
                return p1 as? b9.z_2
            }
            23 -> {
                return p1 as? b9.y0_2
            }
            24 -> {
                return p1
            }
            25 -> {
                p1 as Throwable?
                return null
            }
            else -> {
                // Reached by 26 and by any kind not listed above, including negatives, so the
                // argument must be a KClass.
                return (p1 as KClass<*>).getFullName()
            }
        }
    }

    /**
     * Invoke calls this for kinds 1 and 3 to 18. Of these, 9, 10, 11 and 18 reach the last branch
     * and add only the tab background.
     */
    fun updateDrawerState(builder: SkinBuilder) {
        when (kind) {
            1 -> {
                builder.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            3 -> {
                val skinBuilder3 = builder
                skinBuilder3.addAttr(R.attr.app_skin_home_tab_selected_text_color, "tabSelectedTextColor")
                skinBuilder3.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            4 -> {
                builder.addAttr(R.attr.app_skin_custom_snackbar_bg, "background")
            }
            5 -> {
                val skinBuilder5 = builder
                skinBuilder5.addAttr(R.attr.app_skin_primary_text_color, "tabSelectedTextColor")
                skinBuilder5.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            6, 7 -> {
                val skinBuilder67 = builder
                skinBuilder67.addAttr(R.attr.app_skin_tab_preview_traceless_tab_color, "tabSelectedTextColor")
                skinBuilder67.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            8 -> {
                val skinBuilder8 = builder
                skinBuilder8.addAttr(R.attr.app_skin_primary_text_color, "tabSelectedTextColor")
                skinBuilder8.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            12 -> {
                builder.addAttr(R.attr.app_skin_custom_snackbar_bg, "background")
            }
            13, 14, 15 -> {
                builder.addAttr(R.attr.app_skin_state_switch_checkbox, "button")
            }
            16 -> {
                val skinBuilder16 = builder
                skinBuilder16.addAttr(R.attr.app_skin_tab_selected_text_color, "tabSelectedTextColor")
                // Kind 16 is the only one that also sets tabTextColor.
                skinBuilder16.addAttr(R.attr.app_skin_item_add_homepage_tab_bg_color, "tabTextColor")
                skinBuilder16.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
            17 -> {
                builder.addAttr(R.attr.app_skin_state_bg_short_cut_tab2, "tabBackground")
            }
            else -> {
                builder.addAttr(R.attr.app_skin_favorites_tab_background, "tabBackground")
            }
        }
    }

    companion object {
        /**
         * Shared instances, each fixing one kind. Throwable uses 26, which invoke resolves through
         * its last branch to a class name.
         */
        val IgnoreCallback: SkinApplier = SkinApplier(0)
        val IgnoreInt: SkinApplier = SkinApplier(2)
        val SnackbarBackground: SkinApplier = SkinApplier(4)
        val PrimaryTextTab: SkinApplier = SkinApplier(5)
        val TracelessTab: SkinApplier = SkinApplier(6)
        val TracelessTab2: SkinApplier = SkinApplier(7)
        val PrimaryTextTab2: SkinApplier = SkinApplier(8)
        val TabBackground: SkinApplier = SkinApplier(9)
        val TabBackground2: SkinApplier = SkinApplier(10)
        val TabBackground3: SkinApplier = SkinApplier(11)
        val SnackbarBackground2: SkinApplier = SkinApplier(12)
        val SwitchCheckbox: SkinApplier = SkinApplier(13)
        val SwitchCheckbox2: SkinApplier = SkinApplier(15)
        val TabBackground4: SkinApplier = SkinApplier(18)
        val NullCheck: SkinApplier = SkinApplier(19)
        val NullOrNot: SkinApplier = SkinApplier(20)
        val LineMapper: SkinApplier = SkinApplier(21)
        val ElementFilter: SkinApplier = SkinApplier(22)
        val PassThrough: SkinApplier = SkinApplier(24)
        val Throwable: SkinApplier = SkinApplier(26)
    }
}
