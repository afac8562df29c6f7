package span

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import style.LinkStyle

/**
 * A tappable agreement link: opens [url] in the app's simple browser page under [title].
 */
class LinkSpan(val url: String, val style: LinkStyle, val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        val intent = Intent().setClassName(context, SIMPLE_BROWSER)
            .putExtra("url", url)
            .putExtra("title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = style.color
        ds.isUnderlineText = style.underline
    }

    companion object {
        const val SIMPLE_BROWSER = "com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity"
    }
}
