package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment;

import java.util.List;

/**
 * Replaces the contents of the fragment's sourceList with each received list.
 */
public final class HotSearchV2ListUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final HotSearchV2Fragment fragment;

    public HotSearchV2ListUpdateAction(HotSearchV2Fragment hotSearchV2Fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchV2Fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        HotSearchV2ListUpdateAction hotSearchV2ListUpdateAction = new HotSearchV2ListUpdateAction(this.fragment, continuation);
        hotSearchV2ListUpdateAction.items = value;
        return hotSearchV2ListUpdateAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HotSearchV2ListUpdateAction hotSearchV2ListUpdateAction = (HotSearchV2ListUpdateAction) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hotSearchV2ListUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        HotSearchV2Fragment hotSearchV2Fragment = this.fragment;
        // Clearing first means only the new entries remain. An empty list leaves sourceList empty.
        hotSearchV2Fragment.getSourceList().clear();
        // If the received list is sourceList itself, the clear has already emptied it, so nothing
        // is added.
        hotSearchV2Fragment.getSourceList().addAll(list);
        return kotlin.Unit.INSTANCE;
    }
}
