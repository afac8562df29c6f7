/*
 * Returns an owner object chosen by kind: kinds 3 and 20 return the fragment itself, and every
 * other kind returns its FragmentActivity.
 */
package app.browser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any {

    private val activity: FragmentActivity
        get() {
            // requireActivity throws IllegalStateException while the fragment is not attached, so
            // every kind except 3 and 20 fails at that point.
            return fragment.requireActivity()
        }

    override fun invoke(): Any {
        return when (kind) {
    
            0 -> {
        activity
            }
    
            1 -> {
        activity
            }
    
            2 -> {
        activity
            }
    
            3 -> {
        fragment
            }
    
            20 -> {
        fragment
            }
    
            else -> {
        activity
            }
        }
    }
}
