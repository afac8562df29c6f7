package scope

import ad.AdController
import androidx.fragment.app.Fragment

/**
 * The lazy initializer of a fragment's AdController.
 */
class ContinuationStats(private val fragment: Fragment, private val enabled: Boolean) : () -> AdController {
    override fun invoke(): AdController = AdController(fragment, enabled)
}
