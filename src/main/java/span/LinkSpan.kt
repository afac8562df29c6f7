package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity
import style.LinkStyle

/**
 * A tappable agreement link: opens [url] in the simple browser under [title]. Made with the app's
 * name (login sheet) or with a [LinkStyle] that sets how the link is drawn (privacy dialog).
 */
class LinkSpan(val url: String, val appName: String?, val title: String) : ClickableSpan() {
    private var style: LinkStyle? = null

    constructor(url: String, style: LinkStyle, title: String) : this(url, null as String?, title) {
        this.style = style
    }

    override fun onClick(widget: View) {
        SimpleBrowserActivity.start(widget.context, url, title)
    }

    override fun updateDrawState(ds: TextPaint) {
        val linkStyle = style
        if (linkStyle == null) {
            super.updateDrawState(ds)
        } else {
            ds.color = linkStyle.color
            ds.isUnderlineText = linkStyle.underline
        }
    }
}
