package c2

import android.graphics.Bitmap

/**
 * One tab as the tab preview shows it: its id (the tab's position), title, favicon, page snapshot
 * and whether it is the current tab.
 */
data class TabItem(
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val favicon: Bitmap?,
    @JvmField val preview: Bitmap?,
    @JvmField val selected: Boolean,
)
