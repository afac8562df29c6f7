package style

import android.content.Context
import androidx.core.content.ContextCompat
import com.cshzm.hbrowser.R

/** How agreement links are drawn: in the app's blue, without underline. */
class LinkStyle(@JvmField val color: Int, @JvmField val underline: Boolean) {
    companion object {
        @JvmStatic
        fun from(context: Context): LinkStyle = LinkStyle(ContextCompat.getColor(context, R.color.primaryBlue), false)
    }
}
