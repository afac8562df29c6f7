/*
 * Given a CoroutineScope, passes it with a new HotSearchK2Collector for the fragment to a_2.S.
 * invoke casts the argument, create keeps it in scope on a fresh instance bound to the same
 * fragment, and invokeSuspend on that copy makes the call and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment;

public final class HotSearchK2LaunchAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Untyped holder for the scope passed to create; invokeSuspend casts it back.
     */
    public Object scope;

    public final HotSearchK2Fragment fragment;

    public HotSearchK2LaunchAction(HotSearchK2Fragment hotSearchK2Fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchK2Fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        HotSearchK2LaunchAction hotSearchK2LaunchAction = new HotSearchK2LaunchAction(this.fragment, continuation);
        hotSearchK2LaunchAction.scope = value;
        return hotSearchK2LaunchAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Anything other than a CoroutineScope fails this cast before the collector is built.
        HotSearchK2LaunchAction hotSearchK2LaunchAction = (HotSearchK2LaunchAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hotSearchK2LaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // starts the collector in the received scope
        com.qmuiteam.qmui.arch.effect.a_2.S((kotlinx.coroutines.CoroutineScope) this.scope, null, 0, new HotSearchK2Collector(this.fragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
