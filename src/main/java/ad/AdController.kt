package ad

import androidx.fragment.app.Fragment

/**
 * The ad controller a browser fragment hands to whoever shows its ads; made once per fragment.
 */
class AdController(val fragment: Fragment, val enabled: Boolean)
