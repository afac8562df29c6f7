// Koin-android's ComponentActivity.viewModel() initializer: invoke hands on to GetViewModelKt.resolveViewModel.
package factory;

import androidx.activity.ComponentActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * One initializer class for several activity view-model fields; kind selects the view-model type.
 * The view model lives in the activity's own store.
 */
public final class LaunchViewModelFactory implements Function0<Object> {
    public final ComponentActivity activity;
    /**
     * This supplier is handed to Koin when it builds the view model; it is passed on as a raw
     * Function0.
     */
    public final Function0<?> parameters;
    /**
     * Only 15 and 18 map to a type in typeOf. Any other kind fails when invoke runs, not at
     * construction.
     */
    public final int kind;

    public LaunchViewModelFactory(ComponentActivity activity, Function0<?> parameters, int kind) {
        this.activity = activity;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Passes no qualifier and no key. The activity's Koin scope supplies the view model's
        // dependencies, and its creation extras feed the store's factory.
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(typeOf(kind)), activity.getViewModelStore(), null,
                activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity),
                (Function0) parameters);
    }

    /**
     * Maps a kind to a view-model class. For example, 18 gives RegisterViewModel, while 16 reaches
     * the default case and throws IllegalStateException.
     */
    public static Class<? extends androidx.lifecycle.ViewModel> typeOf(int kind) {
        switch (kind) {
            case 15:
                return com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFileViewModel.class;
            case 18:
                return com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel.class;
            default:
                throw new IllegalStateException("No view-model type recorded for kind " + kind);
        }
    }
}
