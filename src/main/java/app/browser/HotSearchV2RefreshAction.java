/*
 * Asks the fragment's adapter to redraw all its items each time invoke runs. The incoming
 * CoroutineScope is cast but not kept: create builds a fresh instance for the same fragment, and
 * invokeSuspend on it calls notifyDataSetChanged and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment;

public final class HotSearchV2RefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HotSearchV2Fragment fragment;

    public HotSearchV2RefreshAction(HotSearchV2Fragment hotSearchV2Fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchV2Fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new HotSearchV2RefreshAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HotSearchV2RefreshAction hotSearchV2RefreshAction = (HotSearchV2RefreshAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hotSearchV2RefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Marks every item as changed, so any edit to the backing data must be made before this
        // call for it to show.
        this.fragment.getAdapter().notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
