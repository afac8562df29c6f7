package marquee

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cshzm.hbrowser.R
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter
import model.HotSearchItem
import skin.applySkin

/**
 * Feeds one hot-search source to an XMarqueeView: one line per item showing its words; a tap hands the
 * item to the listener. The list is replaced by the marquee update actions, which then refresh the view.
 */
class MarqueeAdapter(private val listener: MarqueeListener) : XMarqueeViewAdapter<HotSearchItem>() {

    override fun onCreateView(parent: XMarqueeView): View =
        TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 14f
            applySkin(this) { it.textColor(R.attr.app_skin_primary_text_color) }
        }

    override fun onBindView(parent: View, view: View, position: Int) {
        val item = list?.getOrNull(position) ?: return
        (view as TextView).text = item.title
        view.setOnClickListener { listener.onMarqueeItemClick(item) }
    }
}
