package app.search.callbacks

import android.view.View
import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.ui.search.CustomSearchEngineActivity

/**
 * Click handler of the custom search engine page: kind 0 finishes the activity,
 * any other kind shows the "添加" action.
 */
class CustomSearchEngineClick(
    val activity: CustomSearchEngineActivity,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Only kind 0 closes the page; every other value, negatives included, shows the tip with
        // no action.
        when (kind) {
            0 -> activity.finish()
            else -> AppUiUtils.showTipWithAction(activity, "添加", null)
        }
    }
}
