package handler

import androidx.fragment.app.Fragment
import delegates.ViewModelInitializer

/**
 * The browser page's view-model lazies: the same Koin initializer as delegates.ViewModelInitializer
 * (kinds 0 to 3 there), typed for the property it serves.
 */
class BrowserViewModelFactory<T>(fragment: Fragment, ownerProducer: () -> Any?, kind: Int) : () -> T {
    private val initializer = ViewModelInitializer(fragment, ownerProducer, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = initializer.invoke() as T
}
