package handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.ShortCutEntryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The browser fragment's view-model initializers (Koin's viewModel()/activityViewModel()): ownerProducer gives the
 * store owner and kind the type: 0 BrowserViewModel, 1 InterstitialAdViewModel, 2 ShortCutEntryViewModel (the home
 * page's data), 3 FavoriteStateViewModel.
 */
class BrowserViewModelFactory<T : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    private val kind: Int
) : () -> T {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val owner = ownerProducer() as ViewModelStoreOwner
        val type = when (kind) {
            0 -> BrowserViewModel::class
            1 -> InterstitialAdViewModel::class
            2 -> ShortCutEntryViewModel::class
            3 -> FavoriteStateViewModel::class
            else -> throw IllegalStateException("No view-model type recorded for kind $kind")
        }
        val extras = ((owner as? HasDefaultViewModelProviderFactory) ?: fragment).defaultViewModelCreationExtras
        return resolveViewModel(type, owner.viewModelStore, null, extras, null, fragment.getKoinScope(), null) as T
    }
}
