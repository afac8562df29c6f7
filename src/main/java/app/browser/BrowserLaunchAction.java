/*
 * Receives a CoroutineScope and passes it, together with a new FragmentFlowCollector for the
 * fragment, to a_2.S. invoke casts the argument to CoroutineScope, create stores it in scope on a
 * fresh instance for the same fragment, and invokeSuspend on that copy makes the call and returns
 * Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

public final class BrowserLaunchAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the scope handed to create; it stays untyped until invokeSuspend casts it back.
     */
    public Object scope;

    public final BrowserFragment fragment;

    public BrowserLaunchAction(BrowserFragment browserFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BrowserLaunchAction browserLaunchAction = new BrowserLaunchAction(this.fragment, continuation);
        browserLaunchAction.scope = value;
        return browserLaunchAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a CoroutineScope fails this cast before the collector is built.
        BrowserLaunchAction browserLaunchAction = (BrowserLaunchAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        browserLaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // starts the collector in the received scope
        com.qmuiteam.qmui.arch.effect.a_2.S((kotlinx.coroutines.CoroutineScope) this.scope, null, 0, new FragmentFlowCollector(this.fragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
