/*
 * A SuspendLambda that takes a coroutine scope and hands eleven collectors, each bound to the same
 * BrowserActivity, to a_2.S with that scope, then finishes with Unit. create copies the activity
 * into a fresh instance and stores the scope argument on it. invoke always goes through create
 * before invokeSuspend, so the scope field is set on the instance that actually runs.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrowserStartupCoroutines extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the scope passed to create. It is null on an instance built directly through the
     * constructor, so invokeSuspend relies on running on an instance made by create.
     */
    public Object scope;
    public final BrowserActivity activity;

    public BrowserStartupCoroutines(BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every collector below is passed this same scope.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The null, 0 and 3 arguments are identical in all eleven calls; only the collector passed
        // differs.
        a_2.S(coroutineScope, null, 0, new BrowserActivityDataCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new BrowserActivityStateCollector2(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityFlowCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityFlowFCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityGCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityFlowCollector2(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityStateCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new ActivityTabCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new BrowserActivityCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new BrowserActivityFlowCollector(this.activity, null), 3);
        a_2.S(coroutineScope, null, 0, new BrowserActivityStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrowserStartupCoroutines browserStartupCoroutines = new BrowserStartupCoroutines(this.activity, continuation);
        browserStartupCoroutines.scope = obj;
        return browserStartupCoroutines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BrowserStartupCoroutines) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Unit is returned whatever invokeSuspend yields, and the instance that ran is the new one
        // from create, not this one.
        return Unit.INSTANCE;
    }
}
