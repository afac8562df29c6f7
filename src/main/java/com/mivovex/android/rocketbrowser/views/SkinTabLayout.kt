/*
 * TabLayout that joins the app's skin system. handle applies the layout background and each tab's
 * background as soon as it meets those keys. It collects the normal and selected text color
 * attributes during the loop and applies them together only at the end. Unknown keys go to the
 * skin manager's applyAttr, every pair is logged, and drawables and colors come from SkinManager's
 * current theme.
 */
package com.mivovex.android.rocketbrowser.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.collection.SimpleArrayMap
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.cshzm.hbrowser.R
import com.google.android.material.tabs.TabLayout
import skin.SkinHandler
import skin.SkinManager
import skin.applyAttr
import skin.currentTheme
import skinattr.SkinAttrsProvider
import logging.AppLogger
import util.ResUtils

class SkinTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), SkinAttrsProvider, SkinHandler {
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
        // Zero marks an attribute as not seen, so the text colors are applied only when both keys
        // appear in the same map.
        var tabSelectedTextColor = 0
        var tabTextColor = 0
        val size = attrs.size()
        for (index in 0 until size) {
            val key = attrs.keyAt(index)
            val attrId = attrs.valueAt(index)
            when (key) {
                KeyLayoutBackground -> {
                    updateBackground(attrId)
                }
                KeyTabTextColor -> {
                    tabTextColor = attrId
                }
                KeyTabBackground -> updateTabBackground(attrId)
                KeyTabSelectedTextColor -> tabSelectedTextColor = attrId
                else -> manager.applyAttr(this, theme, key, attrId)
            }
            // Logs every pair, including those handled by the branches above.
            AppLogger.debug(
                "SkinTabLayout",
                "attrs key ${attrs.keyAt(index)}, value ${attrs.valueAt(index)}"
            )
        }
        // If the map holds just one of the two color keys, the tab text colors stay unchanged.
        if (tabSelectedTextColor != 0 && tabTextColor != 0) {
            this.updateSelectedTextColor(tabTextColor, tabSelectedTextColor)
        }
    }

    private fun updateTabBackground(background: Int) {
        // Only tabs present at this moment get the background, and tabs added after this call are
        // not covered by it.
        for (index in 0 until this.tabCount) {
            // Tabs without a view are skipped instead of stopping the loop.
            val itemView = this.getTabAt(index)?.view ?: continue
            itemView.background =
                ResUtils.getAttrDrawable(this.context, background, SkinManager.from(context).currentTheme())
        }
    }

    private fun updateBackground(background: Int) {
        setBackground(ResUtils.getAttrDrawable(context, background, SkinManager.from(context).currentTheme()))
    }

    private fun updateSelectedTextColor(
        tabTextColor: Int, tabSelectedTextColor: Int
    ) {
        // The first resolved color becomes the normal tab text color and the second the selected
        // one, in the order setTabTextColors takes them.
        setTabTextColors(
            ResUtils.getAttrColor(
                tabTextColor, SkinManager.from(context).currentTheme()
            ),
            ResUtils.getAttrColor(
                tabSelectedTextColor, SkinManager.from(context).currentTheme()
            )
        )
    }

    companion object {
        const val KeyLayoutBackground = "layoutBackground"
        const val KeyTabBackground = "tabBackground"
        const val KeyTabTextColor = "tabTextColor"
        const val KeyTabSelectedTextColor = "tabSelectedTextColor"

        /**
         * The defaults hold three of the four keys, so layoutBackground is applied only when a
         * supplied map carries it.
         */
        private val DefaultAttrs = SimpleArrayMap<String, Int>(3).apply {
            put(KeyTabBackground, R.attr.app_skin_state_bg_short_cut_tab)
            put(KeyTabSelectedTextColor, R.attr.app_skin_tab_selected_text_color)
            put(KeyTabTextColor, R.attr.app_skin_tab_text_color)
        }
    }
}
