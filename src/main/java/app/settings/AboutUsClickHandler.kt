/*
 * Handles clicks on the about screen according to the mode. In mode 0 the argument is treated as a
 * View and the activity is closed. In any other mode it is treated as an ExtraInfo, and that
 * entry's link opens in SimpleBrowserActivity. A View passed in a non-zero mode throws
 * ClassCastException.
 */
package app.settings

import android.view.View
import com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity
import com.mivovex.android.rocketbrowser.ui.setting.AboutUsActivity
import com.hncj.android.extrainfo.ExtraInfoLayout.ExtraInfo

internal class AboutUsClickHandler(private val activity: AboutUsActivity, private val mode: Int) : Function1<Any, Unit> {

    override fun invoke(o: Any) {
        when (mode) {
            0 -> this.invoke(o as View)
            else -> {
                this.onInfoClick(o as ExtraInfo)
            }
        }
    }

    /**
     * Mode 2 opens the link with a null title, and every other mode passes a fixed title string. A
     * null link does nothing.
     */
    fun onInfoClick(extraInfo: ExtraInfo) {
        when (mode) {
            2 -> {
                val link = extraInfo.link
                if (link != null) {
                    SimpleBrowserActivity.start(activity, link, null)
                }
            }
            else -> {
                val link = extraInfo.link
                if (link != null) {
                    SimpleBrowserActivity.start(activity, link, "ICP/IP地址/域名信息备案")
                }
            }
        }
    }

    /**
     * Both branches finish the activity, so the mode does not change the outcome here.
     */
    fun invoke(it: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
