// Koin-android's Fragment.activityViewModel() initializer: invoke hands on to GetViewModelKt.resolveViewModel.
package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel;

/**
 * One initializer class for several view-model fields; ownerProducer gives the store owner and
 * kind selects the view-model type.
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<?> ownerProducer;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Function0<?> ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(typeOf(kind)), owner.getViewModelStore(), null,
                (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : fragment).getDefaultViewModelCreationExtras(),
                null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }

    /**
     * Kinds 0 to 3 are the browser page's (handler.BrowserViewModelFactory).
     * Kinds 13 and 14 are the favorites and history pages. Kinds 21 to 25 are the shortcut pages
     * (favorites, history, one category, all categories, links by category and the new-link page),
     * which share the activity's ShortCutViewModel.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends androidx.lifecycle.ViewModel> typeOf(int kind) {
        switch (kind) {
            case 0:
                return com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel.class;
            case 1:
                return com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel.class;
            case 2:
                return com.mivovex.android.rocketbrowser.ui.browser.viewmodel.ShortCutEntryViewModel.class;
            case 3:
                return com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel.class;
            case 15:
            case 16:
                return com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel.class;
            case 13:
                return FavoritesViewModel.class;
            case 14:
                return BrowserHistoryViewModel.class;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return ShortCutViewModel.class;
        }
        throw new IllegalStateException("No view-model type recorded for kind " + kind);
    }
}
