package application

import android.content.Context
import com.jallenia.ad.SQAdManager

/** The app's view of the ad SDK: ads are shown to non-members only. */
class AdManager(val context: Context) {
    fun isAdEnabled(): Boolean = !SQAdManager.isMember()
}
