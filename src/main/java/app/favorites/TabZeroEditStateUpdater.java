/*
 * Receives each selected-item count and applies it to the activity's edit controls, but only while
 * the view pager is on page 0. create reads the count through intValue; invoke reboxes it as an
 * Integer and calls invokeSuspend, which completes without suspending. A positive count enables
 * editActionButton and the btn_setting1 text view and sets that view's text to the edit label;
 * zero or less disables both. When this update runs, the activity's firstTabUpdated flag is set;
 * on other pages the call has no effect at all.
 */
package app.favorites;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivovex.android.rocketbrowser.databinding.ActivityFavoritesBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity;
import com.cshzm.hbrowser.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import y4.h0_2;

/**
 * Updates the edit actions of the activity from the selection count while the first page is shown.
 */
public final class TabZeroEditStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled in by create through intValue; a Double such as 2.9 becomes 2.
     */
    public int selectedCount;
    public final FavoritesActivity activity;

    public TabZeroEditStateUpdater(FavoritesActivity favoritesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = favoritesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabZeroEditStateUpdater tabZeroEditStateUpdater = new TabZeroEditStateUpdater(this.activity, continuation);
        tabZeroEditStateUpdater.selectedCount = ((Number) obj).intValue();
        return tabZeroEditStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing and reboxing means create is always handed an Integer.
        int count = ((Number) obj).intValue();
        TabZeroEditStateUpdater tabZeroEditStateUpdater =
                (TabZeroEditStateUpdater) create(Integer.valueOf(count), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tabZeroEditStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int count = this.selectedCount;
        FavoritesActivity favoritesActivity = this.activity;
        ActivityFavoritesBinding activityFavoritesBinding = favoritesActivity.binding;
        if (activityFavoritesBinding == null) {
            h0_2.y0("binding");
            throw null;
        }
        // While the pager shows any other page, the count is ignored rather than stored.
        if (activityFavoritesBinding.viewPager.getCurrentItem() == 0) {
            ActivityFavoritesBinding activityFavoritesBinding2 = favoritesActivity.binding;
            if (activityFavoritesBinding2 == null) {
                h0_2.y0("binding");
                throw null;
            }
            // For example, 5 selected enables the button; 0 or a negative count disables it.
            activityFavoritesBinding2.editActionButton.setEnabled(count > 0);
            ActivityFavoritesBinding activityFavoritesBinding3 = favoritesActivity.binding;
            if (activityFavoritesBinding3 == null) {
                h0_2.y0("binding");
                throw null;
            }
            // The lookup may return null when the layout lacks btn_setting1; both uses below check
            // for that.
            AppCompatTextView appCompatTextView = (AppCompatTextView) activityFavoritesBinding3.rootView.findViewById(R.id.btn_setting1);
            if (appCompatTextView != null) {
                CharSequence text = favoritesActivity.getResources().getText(R.string.text_edit);
                h0_2.k(text, "resources.getText(stringResId)");
                appCompatTextView.setText(text);
            }
            if (appCompatTextView != null) {
                appCompatTextView.setEnabled(count > 0);
            }
            // Only set while page 0 is current; nothing in this code sets it back.
            favoritesActivity.firstTabUpdated = true;
        }
        return Unit.INSTANCE;
    }
}
