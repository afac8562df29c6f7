/*
 * Hands each list passed to invoke, cut to at most five entries, to
 * HotSearchK2Fragment.submitItems for the fragment. invoke casts the value to List, create stores
 * it on a fresh instance for the same fragment, and invokeSuspend on that copy trims and submits
 * it, returning Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment;

import java.util.List;

public final class HotSearchK2Update extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final HotSearchK2Fragment fragment;

    public HotSearchK2Update(HotSearchK2Fragment hotSearchK2Fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchK2Fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        HotSearchK2Update hotSearchK2Update = new HotSearchK2Update(this.fragment, continuation);
        hotSearchK2Update.items = value;
        return hotSearchK2Update;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null value passes this cast but fails later in take.
        HotSearchK2Update hotSearchK2Update = (HotSearchK2Update) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hotSearchK2Update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // only the first five entries are shown
        HotSearchK2Fragment.submitItems(this.fragment, kotlin.collections.CollectionsKt.take((List) this.items, 5));
        return kotlin.Unit.INSTANCE;
    }
}
