package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * Koin's fragmentScope(useParentActivityScope) initializer: the fragment's own scope, closed when the fragment is
 * destroyed, linked to its activity's scope when asked and the activity has one.
 */
class ContinuationStats(
    private val fragment: Fragment,
    private val useParentActivityScope: Boolean
) : () -> Scope {

    override fun invoke(): Scope {
        val scope = fragment.getScopeOrNull() ?: fragment.getKoin().createScope(fragment.getScopeId(), fragment.getScopeName(), fragment).also { scope ->
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = scope.close()
            })
        }
        if (useParentActivityScope) {
            fragment.requireActivity().getScopeOrNull()?.let { scope.linkTo(it) }
        }
        return scope
    }
}
