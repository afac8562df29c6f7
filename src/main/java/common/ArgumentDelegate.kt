package common

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name.
 */
object ArgumentDelegate {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun <T> getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    operator fun <T> setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: bundleOf().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}
