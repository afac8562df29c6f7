/*
 * Updates the activity's canReturnHome flag from each list passed to invoke. invoke casts the
 * value to List, create stores it on a new instance for the same activity, and invokeSuspend on
 * that copy recomputes the flag from the list and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import webcore.HistoryHeader;

import java.util.List;

public final class BrowserTabsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final BrowserActivity activity;

    public BrowserTabsAction(BrowserActivity browserActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BrowserTabsAction browserTabsAction = new BrowserTabsAction(this.activity, continuation);
        browserTabsAction.items = value;
        return browserTabsAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BrowserTabsAction browserTabsAction = (BrowserTabsAction) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        browserTabsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null value passes this cast but fails at size() below.
        List list = (List) this.items;
        // set when there is more than one entry and the first one is the home entry
        this.activity.canReturnHome = list.size() > 1 && y4.h0_2.a(kotlin.collections.CollectionsKt.first(list), HistoryHeader.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
