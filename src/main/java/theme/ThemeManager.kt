package theme

import android.content.Context
import com.qmuiteam.qmui.skin.QMUISkinManager

/** The app's two skins: 1 day (AppSkinDefault), 2 night (AppSkinDark). */
class ThemeManager(val context: Context) {
    fun currentSkin(): Int = QMUISkinManager.defaultInstance(context).currentSkin

    fun changeSkin(skin: Int) {
        QMUISkinManager.defaultInstance(context).changeSkin(skin)
    }
}
